// Stand-in for the maker's gallery module's CaptureStrategy (com.example.gallery, not served here):
// where a photo taken from inside the picker would go.
package com.example.gallery.internal.entity

class CaptureStrategy(val isPublic: Boolean, val authority: String, val directory: String)
