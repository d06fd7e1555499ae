/*
 * Builds a plain HTML page from the last article whose cate_id matches; with no match, it uses the
 * default title and empty content.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The web article pages (wap/index.php?ctl=settings&act=article_show&cate_id=N): plain HTML. */
final class Articles {
    private Articles() {
    }

    static String page(JsonObject data, String cateId) {
        String title = "文章";
        String content = "";
        for (JsonElement e : StandInServer.array(data, "articles")) {
            JsonObject article = e.getAsJsonObject();
            if (article.get("cate_id").getAsString().equals(cateId)) {
                title = article.get("title").getAsString();
                content = article.get("content").getAsString();
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + content + "</p></body></html>";
    }
}
