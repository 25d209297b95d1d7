/*
 * Hands back a request's body text on success or its error text on failure.
 */
package com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.jsonparsing

interface JsonParserCallback {
    fun onSuccess(response: String)
    fun onFailure(message: String)
}
