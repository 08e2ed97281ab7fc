/*
 * Declares an empty class named Consumer in java.util.function, with no members.
 */
package java.util.function;

public class Consumer {}
