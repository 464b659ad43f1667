// Stand-in for the Smaato SDK's functional Consumer: the one method its callers implement.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
