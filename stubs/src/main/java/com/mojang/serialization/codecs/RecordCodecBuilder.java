// Stand-in for DataFixerUpper's RecordCodecBuilder: groups up to eight fields and applies a
// constructor to build a record codec (the stand-in keeps no decoding logic: no job decodes data).
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/**
 * Runs the caller's grouping lambda against a fresh Instance and returns an empty Codec or
 * MapCodec. Codec declarations therefore compile and their building code executes, but the result
 * holds no fields or constructor and cannot encode or decode.
 */
public final class RecordCodecBuilder<O, F> {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new Codec<>() {};
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new MapCodec<>();
    }

    @FunctionalInterface public interface Function3<T1,T2,T3, R> { R apply(T1 t1, T2 t2, T3 t3); }
    @FunctionalInterface public interface Function4<T1,T2,T3,T4, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4); }
    @FunctionalInterface public interface Function5<T1,T2,T3,T4,T5, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5); }
    @FunctionalInterface public interface Function6<T1,T2,T3,T4,T5,T6, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6); }
    @FunctionalInterface public interface Function7<T1,T2,T3,T4,T5,T6,T7, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7); }
    @FunctionalInterface public interface Function8<T1,T2,T3,T4,T5,T6,T7,T8, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8); }

    /** Stand-in for RecordCodecBuilder.Instance: groups fields. */
    public static final class Instance<O> {
        /**
         * Arities stop at eight here, while the library's Instance groups up to sixteen fields.
         */
        public <T1> Group1<O, T1> group(RecordCodecBuilder<O, T1> f1) { return new Group1<>(); }
        public <T1, T2> Group2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) { return new Group2<>(); }
        public <T1, T2, T3> Group3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3) { return new Group3<>(); }
        public <T1, T2, T3, T4> Group4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) { return new Group4<>(); }
        public <T1, T2, T3, T4, T5> Group5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) { return new Group5<>(); }
        public <T1, T2, T3, T4, T5, T6> Group6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) { return new Group6<>(); }
        public <T1, T2, T3, T4, T5, T6, T7> Group7<O, T1, T2, T3, T4, T5, T6, T7> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7) { return new Group7<>(); }
        public <T1, T2, T3, T4, T5, T6, T7, T8> Group8<O, T1, T2, T3, T4, T5, T6, T7, T8> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8) { return new Group8<>(); }
    }

    public static final class Group1<O, T1> {
        /**
         * Both the fields and the constructor are dropped, and the constructor is never called.
         * The library's builder keeps them and calls the constructor when decoding.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<T1, O> constructor) { return new RecordCodecBuilder<>(); }
    }
    public static final class Group2<O, T1, T2> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) { return new RecordCodecBuilder<>(); }
    }
    public static final class Group3<O, T1, T2, T3> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> constructor) { return new RecordCodecBuilder<>(); }
    }
    public static final class Group4<O, T1, T2, T3, T4> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> constructor) { return new RecordCodecBuilder<>(); }
    }
    public static final class Group5<O, T1, T2, T3, T4, T5> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, O> constructor) { return new RecordCodecBuilder<>(); }
    }
    public static final class Group6<O, T1, T2, T3, T4, T5, T6> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> constructor) { return new RecordCodecBuilder<>(); }
    }
    public static final class Group7<O, T1, T2, T3, T4, T5, T6, T7> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function7<T1, T2, T3, T4, T5, T6, T7, O> constructor) { return new RecordCodecBuilder<>(); }
    }
    public static final class Group8<O, T1, T2, T3, T4, T5, T6, T7, T8> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function8<T1, T2, T3, T4, T5, T6, T7, T8, O> constructor) { return new RecordCodecBuilder<>(); }
    }
}
