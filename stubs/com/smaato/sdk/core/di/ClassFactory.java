// Stand-in for the Smaato SDK's DI factory: makes a value from the container.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor constructor);
}
