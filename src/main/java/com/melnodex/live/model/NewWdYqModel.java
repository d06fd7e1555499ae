package com.melnodex.live.model;

/**
 * One page of the invitation banner: the shared invitation card and the drawable resource drawn
 * behind it.
 */
public class NewWdYqModel {

    private final WdYqModel model;
    private final int url;

    public NewWdYqModel(WdYqModel model, int url) {
        this.model = model;
        this.url = url;
    }

    public WdYqModel getModel() {
        return model;
    }

    /**
     * The background of the page, a drawable resource id.
     */
    public int getUrl() {
        return url;
    }
}
