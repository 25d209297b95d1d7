/*
 * Holds four fixed character tables as strings, plus char-array copies of each built once when the
 * class is initialized; there are no methods.
 */
package com.fenlatra.font.fancy.text.word.art.classes;

public final class flipflopclass {
    public static final String FLIP = "\u0250b\u0254d\u01dd\u025f\u0253\u03bc\u1d09\u017f\u029e\u0e45\u026fnodb\u0279s\u0287n\u028c\u028dx\u028ez\u2c6f\ua4ed\ua4db\ua4f7\u018e\ua4de\ua4e8HI\u017f\ua4d8\ua4f6MNO\ua4d2\u1ff8\ua4e4S\ua4d5\ua4f5\ua4e5MX\u2144Z\u0196\u0547\u0190h\u01a76\ua4f6860\u00a1@#$%^\u214b\u2093()_+[];\u02cc\u02cb\u0387/-=`~\u2e2e\n|\\ ";
    /**
     * Plain lowercase and uppercase letters, digits and punctuation, ending with a newline, pipe,
     * backslash and space; any code mapping by position between this and another table needs both
     * in the same order and length.
     */
    public static final String MAINTEXT = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890!@#$%^&*()_+[];',./-=`~\u00bf\n|\\ ";
    public static final String MIRROR = "\u0252d\u0254b\u01dd\u0287\u03f1hi\u012f\u029elmnoqp\u027f\u01a8\u0248\u03c5vwx\u03b3zA\ua4ed\u0186\ua4f7\u018e\ua7fb\u04d8HI\u10b1\ua4d8\u2143M\u0376O\ua7fc\u03d8\u042f\u01a7TUVWXYZ\u0196\u03c2\u01b8\u03bc\u091f\u10db\u06628\u0b670!@#$%^&*)(_+[];',./-=`~?\n|\\ ";
    public static final String UPSIDE_DOWN = "\u0250q\u0254p\u01dd\u025f\u0253\u0265\u1d09\u017f\u029e\u0e45\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\ua4ef\ua4ed\ua4db\ua4f7\u018e\ua4de\ua4e8HI\u017f\ua4d8\ua4f6WNO\ua4d2\u1ff8\ua4e4S\ua4d5\ua4f5\ua4e5\u028dX\u028eZ\u0196\u0547\u0190h\u0aec9L860\u00a1@#$%^\u214b\u2093()_+[];\u02cc\u02bb\u0387/-=`~\u00bf\n|\\ ";
    /**
     * final fixes only the array references; their elements can still be written by any caller,
     * and such a change is seen everywhere.
     */
    public static final char[] FLIP_ARR = FLIP.toCharArray();
    public static final char[] MAINTEXT_ARR = MAINTEXT.toCharArray();
    public static final char[] MIRROR_ARR = MIRROR.toCharArray();
    public static final char[] UPSIDE_DOWN_ARR = UPSIDE_DOWN.toCharArray();
}
