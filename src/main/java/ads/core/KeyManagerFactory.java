/*
 * Wraps a PrimitiveGroup in a GroupedPrimitive, with CryptoPrimitive as both its input and output
 * class.
 */
package ads.core;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

/**
 * {@link PrimitiveFactory} that wraps a {@link PrimitiveGroup} into a {@link GroupedPrimitive}.
 */
public final class KeyManagerFactory implements PrimitiveFactory {
  static {
    Logger.getLogger(KeyManagerFactory.class.getName());
  }

  @Override
  public final Class<CryptoPrimitive> getOutputClass() {
    return CryptoPrimitive.class;
  }

  @Override
  public final Class<CryptoPrimitive> getInputClass() {
    return CryptoPrimitive.class;
  }

  /**
   * The declared return type is Object, but each call returns a new GroupedPrimitive built from
   * the given group.
   */
  @Override
  public final Object create(PrimitiveGroup group) throws GeneralSecurityException {
    return new GroupedPrimitive(group);
  }
}
