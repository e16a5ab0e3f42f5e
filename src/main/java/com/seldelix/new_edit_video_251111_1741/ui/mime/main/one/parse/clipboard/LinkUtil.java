package com.seldelix.new_edit_video_251111_1741.ui.mime.main.one.parse.clipboard;

import com.brarefen.common.api.ApiWrapper;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LinkUtil {
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(ApiWrapper.resolve(chain.request().url().toString())).build()))
            .build();

    /** The first http(s) address in a share text, or null. */
    public static String extractUrl(String text) {
        if (text == null) return null;
        Matcher matcher = URL_PATTERN.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /** The address the link finally redirects to; the link itself when it can't be reached. */
    public static String resolveUrl(String url) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.request().url().toString();
        } catch (IOException e) {
            return url;
        }
    }

    /** The address a video link redirects to, or null when it answers without a redirect. */
    public static String getRedirectUrl(String url) {
        OkHttpClient client = CLIENT.newBuilder().followRedirects(false).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isRedirect() ? response.header("Location") : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
