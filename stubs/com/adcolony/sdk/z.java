// Stand-in for AdColony's internal message builder (z.a_2): a appends text in order.
package com.adcolony.sdk;

public class z {
    public static class a_2 {
        private final StringBuilder text = new StringBuilder();

        public a_2 a(String part) {
            text.append(part);
            return this;
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
