// Stand-in for the Facebook SDK's Sharer (a sign-in and share service, not served here): the type of
// a share dialog's result.
package com.facebook.share;

public interface Sharer {
    /**
     * Holds nothing; the SDK's Result carries the post id.
     */
    final class Result {
    }
}
