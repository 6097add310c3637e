package app.measurement;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Comparator for RuleValue objects; undefined values are ordered last.
 */
public final class ValueComparator implements Comparator {

    public final Evaluator evaluator;
    public final FunctionValue sortFunction;

    /**
     * @param sortFunction (optional) sort function used for comparison. When null, the values are
     *     compared by their string form.
     * @param evaluator evaluator passed to the sort function.
     */
    public ValueComparator(FunctionValue sortFunction, Evaluator evaluator) {
        this.sortFunction = sortFunction;
        this.evaluator = evaluator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        RuleValue left = (RuleValue) o1;
        RuleValue right = (RuleValue) o2;

        FunctionValue sortFunction = this.sortFunction;
        Evaluator evaluator = this.evaluator;

        if (left instanceof UndefinedValue) {
            if (right instanceof UndefinedValue) {
                return 0;
            }
            return 1;
        }
        if (right instanceof UndefinedValue) {
            return -1;
        }

        /*
         * If a sort function is given, it is called with both values and its numeric result
         * decides the order.
         */
        if (sortFunction != null) {
            return (int) Numbers.toInteger(sortFunction.call(evaluator, Arrays.asList(new RuleValue[]{left, right})).asNumber().doubleValue());
        }

        return left.asString().compareTo(right.asString());
    }
}
