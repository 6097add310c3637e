/*
 * Accepts an integer only when EnumCodes.forNumber maps it to a nonzero code.
 */
package app.measurement;

public final class IntPredicate implements IntPredicateCheck {

    public static final IntPredicateCheck INSTANCE = new IntPredicate();

    @Override
    public final boolean test(int i) {
        return EnumCodes.forNumber(i) != 0;
    }

}
