package unnamed;

/** One call processes one block; an implementation may keep its working state elsewhere. */
interface BlockTransform {
    /**
     * Example and the tests pass null for both arrays here.
     */
    void processBlock(byte[] input, byte[] output);
}
