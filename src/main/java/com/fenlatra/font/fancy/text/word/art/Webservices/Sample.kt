package com.fenlatra.font.fancy.text.word.art.Webservices

/** The body of APIInterface.getSplashHome, which nothing calls. */
class Sample
