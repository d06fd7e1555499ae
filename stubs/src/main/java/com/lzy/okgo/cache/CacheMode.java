// Stand-in for OkGo 3 (com.lzy.okgo), written for this project. Not the original library.
package com.lzy.okgo.cache;

/** Cache modes. This stand-in does no caching; every mode simply performs the request. */
public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
