// Stand-in for DataFixerUpper's Codec: only enough to build the codecs the worldgen configs declare
// (no data is decoded by any job).
package com.mojang.serialization;

import java.util.Optional;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};

    static Codec<Integer> intRange(int min, int max) { return new Codec<>() {}; }

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }

    default MapCodec<Optional<A>> optionalFieldOf(String name) { return new MapCodec<>(); }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return new MapCodec<>(); }
}
