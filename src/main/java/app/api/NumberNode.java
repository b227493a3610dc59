/*
 * Immutable scalar holding one double. Equality uses Double.compare, so NaN equals NaN and 0.0
 * differs from -0.0, which keeps equals consistent with Double.hashCode.
 */
package app.api;

public final class NumberNode extends ScalarValue {
   public final double value;

   public NumberNode(double value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof NumberNode)) {
         return false;
      }

      NumberNode node = (NumberNode)other;
      return Double.compare(value, node.value) == 0;
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(value);
   }

   @Override
   public final String toString() {
      return "Number(value=" + value + ")";
   }
}
