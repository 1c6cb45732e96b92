/*
 * Declares an empty class with no members or behaviour.
 */
package com.facebook.share

class Share {
}
