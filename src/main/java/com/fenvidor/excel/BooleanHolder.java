/*
 * Exposes a shared Boolean TRUE constant through an instantiable final class.
 */
package com.fenvidor.excel;

final public class BooleanHolder {

    public static final Boolean TRUE = Boolean.TRUE;

    public BooleanHolder() {
    }
}
