// Stand-in for DataFixerUpper.
package com.mojang.serialization;

/**
 * Has no members, unlike DataFixerUpper's MapCodec, which encodes and decodes.
 */
public abstract class MapCodec<A> {}
