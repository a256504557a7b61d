package unnamed;

import java.lang.reflect.Field;

/**
 * Sets the words given as name=bits (binary digits) on a new ctx, runs one round and prints each
 * word that is not zero afterwards, e.g. {@code java -cp target/classes unnamed.Example D=1100 T=1010}.
 */
final class Example {
    public static void main(String[] args) throws IllegalAccessException {
        ctx state = new ctx();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            // Without '=', eq is -1 and bits is the whole argument; the next check rejects it.
            String bits = arg.substring(eq + 1);
            try {
                // Empty or non-binary digits are refused here; more than 64 digits overflow in
                // parsing and also print the usage.
                if (eq < 0 || !bits.matches("[01]+")) throw new NumberFormatException(arg);
                ctx.class.getDeclaredField(arg.substring(0, eq)).setLong(state, Long.parseUnsignedLong(bits, 2));
            } catch (NoSuchFieldException | NumberFormatException e) {
                System.err.println("usage: java unnamed.Example name=bits ... (name: a word of ctx, bits: binary digits)");
                System.exit(2);
            }
        }
        BlockTransform transform = new BitsliceTransform(state);
        // Only one round runs; its input comes from the ctx words.
        transform.processBlock(null, null);
        for (Field word : ctx.class.getDeclaredFields()) {
            long value = word.getLong(state);
            // Words that end at zero print nothing.
            if (value != 0) System.out.println(word.getName() + "=" + Long.toBinaryString(value));
        }
    }
}
