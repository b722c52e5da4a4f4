/*
 * Provides selector evaluators that test one node at a time. Each subclass implements matchesNode,
 * and the final Evaluator entry points, in both their element and pair forms, forward to it and
 * ignore the root argument. Each subclass also reports a fixed cost, from 1 for a type check to 8
 * for a pattern test, and renders its selector text in toString. matchesAll returns true for every
 * evaluator here.
 */
package unnamed;

/**
 * Evaluates against a single element.
 */
public abstract class ElementEvaluator extends Evaluator {
    /**
     * This is the only test a subclass writes. The root passed to the Evaluator methods never
     * reaches it.
     */
    public abstract boolean matchesNode(Node node);

    @Override
    public final boolean matchesElement(AbstractRequest root, Context2 element) {
        return matchesNode(element);
    }

    @Override
    public final boolean matchesAll() {
        return true;
    }

    @Override
    public final boolean matchesPair(AbstractRequest root, AbstractRequest node) {
        return matchesNode(node);
    }

    public static class TypeEvaluator2 extends ElementEvaluator {
        public final Class<? extends Node> type;
        public final String label;

        public TypeEvaluator2(Class<? extends Node> type, String label) {
            this.type = type;
            // The label is built once through CommonUtils.concat with "::", so toString returns a
            // stored string and does no work.
            this.label = CommonUtils.concat("::", label);
        }

        @Override
        public final boolean matchesNode(Node node) {
            // isInstance also matches subclasses of type and returns false for a null node.
            return type.isInstance(node);
        }

        @Override
        public final int cost() {
            return 1;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    public static class ContainsEvaluator extends ElementEvaluator {
        public final String text;

        public ContainsEvaluator(String text) {
            // The search text is normalized once here, and each node value is normalized at match
            // time. Both sides therefore go through Normalizer.normalize before contains compares
            // them, so a value differing only in the way normalize changes text still matches.
            StringBuilder builder = Strings.newBuilder();
            Strings.appendNormalized(text, builder, false);
            this.text = Normalizer.normalize(Strings.toText(builder));
        }

        @Override
        public final boolean matchesNode(Node node) {
            return Normalizer.normalize(node.getValue()).contains(text);
        }

        @Override
        public final int cost() {
            return 6;
        }

        @Override
        public final String toString() {
            return CommonUtils.concatThree(":contains(", text, ")");
        }
    }

    public static class BlankEvaluator extends ElementEvaluator {
        public BlankEvaluator() {
        }

        @Override
        public final boolean matchesNode(Node node) {
            // The test is applied to the node's value, so a node matches when that value is blank
            // as Strings.isBlank decides.
            return Strings.isBlank(node.getValue());
        }

        @Override
        public final int cost() {
            return 4;
        }

        @Override
        public final String toString() {
            return ":blank";
        }
    }

    public static class MatchesEvaluator extends ElementEvaluator {
        public final Matcher4 matcher;

        public MatchesEvaluator(Matcher4 matcher) {
            this.matcher = matcher;
        }

        @Override
        public final boolean matchesNode(Node node) {
            return matcher.find(node.getValue()).matches();
        }

        @Override
        public final int cost() {
            return 8;
        }

        @Override
        public final String toString() {
            return String.format(":matches(%s)", matcher);
        }
    }
}
