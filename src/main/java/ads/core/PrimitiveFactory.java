/*
 * Builds one wrapped primitive from a PrimitiveGroup and reports the input and output classes it
 * handles.
 */
package ads.core;

import java.security.GeneralSecurityException;

/** Wraps a group of primitives into one primitive. */
public interface PrimitiveFactory {
  Class<?> getOutputClass();

  Class<?> getInputClass();

  Object create(PrimitiveGroup group) throws GeneralSecurityException;
}
