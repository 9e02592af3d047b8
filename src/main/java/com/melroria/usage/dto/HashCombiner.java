/*
 * Adds a seed to a float's hash, then multiplies the sum.
 */
package com.melroria.usage.dto;

public abstract class HashCombiner {
    public static int combineHash(float value, int seed, int multiplier){
        return (Float.hashCode(value) + seed) * multiplier;
    };
}
