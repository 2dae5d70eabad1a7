/*
 * Pairs a member's bytes with a score. Equality and hash use the byte contents only, so two
 * entries with the same bytes but different scores count as one in a hash set. toString shows the
 * decoded text and the score.
 */
package com.google.appinventor.components.runtime;

import java.util.Arrays;

/**
 * A member of a sorted set and its score; members are equal when their bytes are.
 */
final class ScoredMember {
  final byte[] member;
  final Double score;

  ScoredMember(byte[] member, Double score) {
    this.member = member;
    this.score = score;
  }

  @Override
  public boolean equals(Object other) {
    // Compares contents, not array identity, and ignores score.
    return other instanceof ScoredMember && Arrays.equals(member, ((ScoredMember) other).member);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(member);
  }

  @Override
  public String toString() {
    return "[" + TextCodec.decode(member) + "," + score + "]";
  }
}
