/*
 * Checks the bit-sliced transform only through the ctx words, since processBlock is always given
 * null arrays. Helpers copy every ctx field to and from a long array, fill one from a seeded
 * Random, or mask it to one bit position. The tests compare a hand-set round with expressions of
 * its inputs, a random state with per-bit runs, two instances sharing one ctx with one instance
 * run twice, and a null ctx with an expected NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

public class BitsliceTransformTest {
    /**
     * words and state both index this one array, so a given index always names the same field in
     * both directions.
     */
    private static final Field[] WORDS = ctx.class.getDeclaredFields();

    private static long[] words(ctx state) throws IllegalAccessException {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) values[i] = WORDS[i].getLong(state);
        return values;
    }

    private static ctx state(long[] values) throws IllegalAccessException {
        ctx state = new ctx();
        for (int i = 0; i < WORDS.length; i++) WORDS[i].setLong(state, values[i]);
        return state;
    }

    /**
     * A fixed seed gives the same words on every run, so a failure repeats.
     */
    private static long[] randomWords(long seed) {
        Random random = new Random(seed);
        long[] values = new long[WORDS.length];
        for (int i = 0; i < values.length; i++) values[i] = random.nextLong();
        return values;
    }

    /**
     * Keeps one bit position in each word, e.g. bit 2 turns 0b1110 into 0b0100.
     */
    private static long[] onlyBit(long[] values, int bit) {
        long[] masked = new long[values.length];
        for (int i = 0; i < values.length; i++) masked[i] = values[i] & (1L << bit);
        return masked;
    }

    @Test
    public void oneRoundDerivesTheLastWordsFromTheNewOnes() {
        ctx state = new ctx();
        state.N = 0b1100;
        state.F = 0b0110;
        state.af = 0b1010;
        state.P = 0b0011;
        state.D = 0b1100;
        state.T = 0b1010;
        BlockTransform transform = new BitsliceTransform(state);
        transform.processBlock(null, null);

        assertEquals(state.N & state.F, state.W);
        assertEquals(state.N & state.F, state.bo);
        assertEquals(state.N & ~state.F, state.bt);
        assertEquals(state.N & ~state.F, state.bv);
        assertEquals(state.F ^ state.N, state.aN);
        assertEquals(state.af & ~state.P, state.au);
        assertEquals(state.af & ~state.P, state.aB);
        assertEquals(state.af & state.P, state.bB);
        assertEquals(state.af & state.P, state.bU);
        assertEquals(state.af & state.P, state.by);
        assertEquals(0b1100, state.D);
        assertEquals(0b1010, state.T);
    }

    @Test
    public void everyBitPositionIsComputedOnItsOwn() throws IllegalAccessException {
        long[] start = randomWords(42);
        ctx full = state(start);
        new BitsliceTransform(full).processBlock(null, null);
        long[] after = words(full);

        // The positions span both ends and the middle; if any result bit depended on another
        // position, the masked run would differ.
        for (int bit : new int[] {0, 17, 40, 63}) {
            ctx one = state(onlyBit(start, bit));
            new BitsliceTransform(one).processBlock(null, null);
            assertArrayEquals("bit " + bit, onlyBit(after, bit), words(one));
        }
    }

    @Test
    public void stateLivesOnlyInCtxAndCarriesOver() throws IllegalAccessException {
        long[] start = randomWords(7);
        ctx shared = state(start);
        new BitsliceTransform(shared).processBlock(null, null);
        long[] firstRound = words(shared);
        // A fresh instance on the shared ctx must match one instance run twice, so nothing carried
        // between rounds can live outside ctx.
        new BitsliceTransform(shared).processBlock(null, null);

        ctx alone = state(start);
        BlockTransform transform = new BitsliceTransform(alone);
        transform.processBlock(null, null);
        transform.processBlock(null, null);

        assertArrayEquals(words(alone), words(shared));
        // Fails if the round leaves this start unchanged, which would make the carry-over check
        // pass trivially.
        assertFalse(Arrays.equals(firstRound, words(shared)));
    }

    @Test
    public void aNullCtxFailsOnTheFirstRound() {
        // Construction with null is expected to succeed; the failure is expected only from
        // processBlock.
        BlockTransform transform = new BitsliceTransform(null);
        try {
            transform.processBlock(null, null);
            fail("expected a NullPointerException");
        } catch (NullPointerException expected) {
        }
    }
}
