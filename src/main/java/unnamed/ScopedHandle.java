/*
 * Adds no members to i20; implementers only need i20's contract.
 */
package unnamed;

public interface ScopedHandle extends i20 {}
