// Stand-in for the renamed Orchid options annotation (com.zenvivik.orchid.api.options.annotations.Option):
// marks a field that AndroidExtractor fills from and reads into an options map, keyed by the field name.
package com.zenvivik.orchid.api.options.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Option {
}
