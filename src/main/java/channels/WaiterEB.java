/*
 * Holds one Waiter in a final field set at construction; toString prints it as WaiterEB(waiter).
 */
package channels;

import kotlinx.coroutines.Waiter;

final class WaiterEB {
   public final Waiter continuation;

   public WaiterEB(Waiter continuation) {
      this.continuation = continuation;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WaiterEB(");
      builder.append(this.continuation);
      builder.append(')');
      return builder.toString();
   }
}
