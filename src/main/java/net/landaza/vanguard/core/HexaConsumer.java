/*
 * Callback taking six arguments of independent types and returning nothing.
 */
package net.landaza.vanguard.core;

@FunctionalInterface
public interface HexaConsumer<A, B, C, D, E, F> {
    void accept(A first, B second, C third, D fourth, E fifth, F sixth);
}
