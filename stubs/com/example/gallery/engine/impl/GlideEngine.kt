// Stand-in for the maker's gallery module's GlideEngine (com.example.gallery, not served here): the
// thumbnail loader of the module's own picker grid. The platform picker draws its own thumbnails, so
// it has nothing to load.
package com.example.gallery.engine.impl

class GlideEngine
