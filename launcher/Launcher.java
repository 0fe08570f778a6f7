/*
 * The start (mvn test -Dtest=Launcher): starts the manifest's launcher activity under Robolectric,
 * then each one it hands over to, printing each screen's visible texts top to bottom.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
            List<View> views = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), views);
            views.sort(Comparator.comparingInt(Launcher::top));
            for (View view : views) {
                System.out.println(view instanceof WebView ? loaded((WebView) view) : "  " + shown((TextView) view));
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void collect(View view, List<View> views) {
        // Robolectric lays a web view out at 0x0, so only its visibility counts.
        if (!view.isShown() || !(view instanceof WebView || view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        if (view instanceof WebView || view instanceof TextView) {
            views.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static CharSequence shown(TextView view) {
        return view.length() == 0 && view.getHint() != null ? "[" + view.getHint() + "]" : view.getText();
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    /** The web view's address and, where its client answers for it, the page it gets, less scripts. */
    static String loaded(WebView webView) throws Exception {
        String url = webView.getUrl();
        // As a browser does, the web view asks for the path "/" where the address has none.
        Uri uri = Uri.parse(url).getPath().isEmpty() ? Uri.parse(url + "/") : Uri.parse(url);
        WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, request(uri));
        return "  web view: " + url + (response == null ? ""
                : "\n" + new String(response.getData().readAllBytes(), StandardCharsets.UTF_8)
                        .replaceAll("(?s)<script.*?</script>", ""));
    }

    /** A main-frame GET of the address, as the web view asks its client. */
    static WebResourceRequest request(Uri url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
