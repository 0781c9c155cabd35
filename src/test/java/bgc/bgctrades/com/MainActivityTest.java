/*
 * Robolectric tests that drive MainActivity through its views, its WebView shadow and the
 * WebView's client callbacks, checking how it reacts to connectivity, links, file requests and the
 * back key. Each test calls launch first, which sets connectivity, builds the activity and stores
 * the activity and WebView in shared fields for the helpers. setOnline can be called again after
 * launch to change what later retry, refresh and back steps see. Link tests call
 * shouldOverrideUrlLoading directly and read the activity the client started from the activity
 * shadow.
 */
package bgc.bgctrades.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Page the activity is expected to load on start, retry and back; links on its host are
     * expected to stay in the WebView.
     */
    private static final String HOME_URL = "https://portal.example/user/";

    /**
     * Set only by launch, so each test must call launch before any helper that reads these.
     */
    private MainActivity activity;
    private WebView webView;

    /**
     * Connectivity is set before building because setup() runs create, start and resume, so the
     * activity sees this state during its first check.
     */
    private void launch(boolean online) {
        setOnline(online);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webview);
    }

    /**
     * Toggles the shadow ConnectivityManager's default network; calling it after launch affects
     * only checks the activity makes later.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(online);
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private SwipeRefreshLayout swipeRefresh() {
        return activity.findViewById(R.id.swipe_refresh);
    }

    @Test
    public void launchOnlineShowsSplashAndLoadsHomePage() {
        launch(true);
        assertEquals(View.VISIBLE, visibility(R.id.splash_screen));
        assertEquals(View.GONE, visibility(R.id.no_internet_layout));
        assertEquals(HOME_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
    }

    @Test
    public void pageFinishedHidesSplashAndStopsSpinner() {
        launch(true);
        swipeRefresh().setRefreshing(true);
        // The WebView shadow loads no real page, so the client callback is invoked by hand to
        // simulate the page finishing.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, HOME_URL);
        assertEquals(View.GONE, visibility(R.id.splash_screen));
        assertFalse(swipeRefresh().isRefreshing());
    }

    @Test
    public void launchOfflineShowsNoInternetAndLoadsNothing() {
        launch(false);
        assertEquals(View.VISIBLE, visibility(R.id.no_internet_layout));
        assertEquals(View.GONE, visibility(R.id.splash_screen));
        // A null last URL means loadUrl was never called.
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void retryLoadsHomePageOnlyWhenOnline() {
        launch(false);
        // The first click is made while still offline, so nothing is expected to change.
        activity.findViewById(R.id.btn_retry).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.no_internet_layout));
        assertNull(shadowOf(webView).getLastLoadedUrl());

        setOnline(true);
        activity.findViewById(R.id.btn_retry).performClick();
        assertEquals(View.GONE, visibility(R.id.no_internet_layout));
        assertEquals(View.VISIBLE, visibility(R.id.splash_screen));
        assertEquals(HOME_URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pullToRefreshReloadsOnlineAndShowsNoInternetOffline() {
        launch(true);
        // The activity's refresh listener is read from the layout's private mListener field by
        // reflection, so no swipe gesture is needed.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipeRefresh(), "mListener");
        listener.onRefresh();
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        setOnline(false);
        swipeRefresh().setRefreshing(true);
        listener.onRefresh();
        // The count stays at 1: an offline refresh must not reload, and it must still stop the
        // spinner.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertFalse(swipeRefresh().isRefreshing());
        assertEquals(View.VISIBLE, visibility(R.id.no_internet_layout));
    }

    /** From here on only an activity for a plain view of {@code url} resolves; any other start fails. */
    private void onlyBrowserOpens(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        // Without this, Robolectric would report every start as successful, whether or not
        // anything resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Asserts that the client takes the URL over, using the URL as the failure message to pinpoint
     * the case in loops, then returns the activity it started, or null if none was started.
     */
    private Intent route(String url) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(url, client.shouldOverrideUrlLoading(webView, url));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void portalLinksStayAndOtherHostsOpenOutsideInBothForms() {
        launch(true);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Both the String and the WebResourceRequest forms are checked, because WebView may call
        // either.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://portal.example/user/orders"));
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://portal.example/user/orders")));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/")));
        assertEquals(Uri.parse("https://elsewhere.example/"), shadowOf(activity).getNextStartedActivity().getData());
        // This host begins with the portal host but is a different host, so it must open outside;
        // a prefix match would keep it inside.
        assertEquals(Uri.parse("https://portal.example.elsewhere.example/"), route("https://portal.example.elsewhere.example/").getData());
        // Null shows each external link started exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void whatsAppLinksOpenInWhatsAppOrWithoutItWhenMissing() {
        launch(true);
        // App scheme, short link and API link forms must all target the com.whatsapp package.
        for (String url : new String[]{"whatsapp://send?phone=1", "https://wa.me/1", "https://api.whatsapp.com/send?phone=1"}) {
            Intent intent = route(url);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("com.whatsapp", intent.getPackage());
        }

        String url = "https://wa.me/1";
        // With only the browser resolving, the package-bound intent fails, and a plain view of the
        // same URL without a package is expected.
        onlyBrowserOpens(url);
        Intent intent = route(url);
        assertEquals(Uri.parse(url), intent.getData());
        assertNull(intent.getPackage());
    }

    @Test
    public void phoneMailSmsAndMarketLinksOpenOutside() {
        launch(true);
        for (String url : new String[]{"tel:123", "mailto:a@example.com", "sms:123", "market://details?id=x"}) {
            Intent intent = route(url);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(url), intent.getData());
            // No package is set, so the system picks the handler for each scheme.
            assertNull(intent.getPackage());
        }
    }

    @Test
    public void intentLinksStartBrowsableOrFallBack() {
        launch(true);
        Intent intent = route("intent://scan/#Intent;scheme=zxing;component=org.example.scan/.Scan;SEL;action=x;end");
        assertEquals(Uri.parse("zxing://scan/"), intent.getData());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(intent.getComponent());
        assertNull(intent.getSelector());

        String fallback = "S.browser_fallback_url=https%3A%2F%2Fportal.example%2Fapp;end";
        // X. is not an extra type that Intent.parseUri accepts, so the link cannot become an
        // intent and a view of the fallback URL is expected.
        intent = route("intent://scan/#Intent;X.unknown=1;" + fallback);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://portal.example/app"), intent.getData());

        onlyBrowserOpens("https://portal.example/app");
        // This link parses, but only the fallback's browser resolves, so starting the zxing intent
        // fails and the fallback is expected.
        intent = route("intent://scan/#Intent;scheme=zxing;" + fallback);
        assertEquals(Uri.parse("https://portal.example/app"), intent.getData());
    }

    /**
     * Fixed stub: a main-frame GET with a gesture, not a redirect, with null headers; getUrl
     * parses the URL on each call.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /**
     * Stub whose mode is the only value varied; createIntent returns a GET_CONTENT picker for any
     * type.
     */
    private static WebChromeClient.FileChooserParams params(int mode) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return mode; }
            public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };
    }

    @Test
    public void fileChooserHandsPickedFilesBackToThePage() {
        launch(true);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        // Each answer the page receives is appended, so a null element records that the page was
        // given null.
        ValueCallback<Uri[]> callback = answers::add;
        ShadowActivity shadow = shadowOf(activity);

        assertTrue(chrome.onShowFileChooser(webView, callback, params(WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE)));
        // The started intent is a chooser that wraps the picker in EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri a = Uri.parse("content://files/a");
        Uri b = Uri.parse("content://files/b");
        Intent several = new Intent();
        // A multi-file result arrives as ClipData; both items must come back in order as {a, b}.
        ClipData clip = ClipData.newRawUri("", a);
        clip.addItem(new ClipData.Item(b));
        several.setClipData(clip);
        shadow.receiveResult(chooser, Activity.RESULT_OK, several);
        assertArrayEquals(new Uri[]{a, b}, answers.remove(0));

        chrome.onShowFileChooser(webView, callback, params(WebChromeClient.FileChooserParams.MODE_OPEN));
        chooser = shadow.getNextStartedActivityForResult().intent;
        // In single-file mode the picker must not carry EXTRA_ALLOW_MULTIPLE at all, not even as
        // false.
        assertFalse(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_ALLOW_MULTIPLE));
        // A single pick arrives through getData instead of ClipData.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(a));
        assertArrayEquals(new Uri[]{a}, answers.remove(0));

        chrome.onShowFileChooser(webView, callback, params(WebChromeClient.FileChooserParams.MODE_OPEN));
        chooser = shadow.getNextStartedActivityForResult().intent;
        // Cancelling with no data must still answer the page, with null, so the next request can
        // proceed.
        shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertNull(answers.remove(0));
    }

    @Test
    public void secondFileRequestAnswersTheFirstWithNull() {
        launch(true);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        List<Uri[]> first = new ArrayList<>();
        chrome.onShowFileChooser(webView, first::add, params(WebChromeClient.FileChooserParams.MODE_OPEN));
        // A second request while the first is pending must answer the first with null exactly
        // once.
        chrome.onShowFileChooser(webView, uris -> { }, params(WebChromeClient.FileChooserParams.MODE_OPEN));
        assertEquals(1, first.size());
        assertNull(first.get(0));
    }

    @Test
    public void backHidesNoInternetThenGoesBackThenFinishes() {
        launch(false);
        // Going online after an offline launch makes the first back press hide the offline screen
        // and load the home page, instead of leaving or going back.
        setOnline(true);
        activity.onBackPressed();
        assertEquals(View.GONE, visibility(R.id.no_internet_layout));
        assertEquals(HOME_URL, shadowOf(webView).getLastLoadedUrl());

        ShadowWebView shadowWebView = shadowOf(webView);
        // The shadow's canGoBack flag chooses between going back in the WebView and finishing.
        shadowWebView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowWebView.setCanGoBack(false);
        activity.onBackPressed();
        // With no history left, back finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
