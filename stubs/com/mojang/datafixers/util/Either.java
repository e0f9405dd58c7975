// Stand-in for DataFixerUpper's Either, a value of one of two types; only the left side is used here.
package com.mojang.datafixers.util;

import java.util.Optional;

public record Either<L, R>(Optional<L> left) {
    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(Optional.of(value));
    }
}
