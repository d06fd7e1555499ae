package com.melnodex.live.api;

import com.lzy.okgo.callback.StringCallback;

/**
 * The string callback the screens hand to MelnoDexApi: the body arrives as text and each screen
 * parses it to its own model; a failed request goes to onError.
 */
public abstract class LoadingStringCallback extends StringCallback {
}
