package unnamed;

/**
 * One round over a shared state, run on a block of input into a block of output.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
