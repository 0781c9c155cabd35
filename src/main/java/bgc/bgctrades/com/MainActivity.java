/*
 * Shows the portal home page in one WebView, with a splash view during loading, an offline panel
 * with a retry button, and pull-to-refresh. Every navigation request goes through
 * InterceptingWebViewClient, which keeps the allowed host and its subdomains inside the WebView
 * and hands other schemes and hosts to outside apps as intents. File inputs on pages open a system
 * chooser through an activity result launcher, and the page's pending callback is kept in a field
 * from launch until the result arrives. Each call to loadWebView comes after a connectivity check.
 */
package bgc.bgctrades.com;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MainActivity extends AppCompatActivity {

    private static final String HOME_URL = "https://portal.example/user/";
    private static final String ALLOWED_HOST = "portal.example";

    private class InterceptingWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The String overload is used by older platform versions, and both overloads share
            // handleUrl so routing does not depend on the platform version.
            return handleUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl().toString());
        }

        /**
         * Returning true tells the WebView the app took the URL and it must not load it, while
         * false lets it load in place. The checks run in order, so an https link containing
         * "wa.me/" leaves the app on the raw-string test before its host is ever compared.
         */
        private boolean handleUrl(String url) {
            Uri uri = Uri.parse(url);
            if (url.startsWith("whatsapp://") || url.contains("wa.me/") || url.contains("api.whatsapp.com/send")) {
                openExternal(uri, "com.whatsapp");
                return true;
            }
            // A URL without a scheme becomes an empty string, so the equals checks below never see
            // null and such a URL falls through to the host test.
            String scheme = (uri.getScheme() != null) ? uri.getScheme().toLowerCase() : "";

            if (scheme.equals("tel") || scheme.equals("mailto") || scheme.equals("sms")) {
                openExternal(uri, null);
                return true;
            }

            if (scheme.equals("intent")) {
                try {
                    // Adding BROWSABLE and clearing the component and selector means the parsed
                    // intent goes only to activities that accept browsable links, not to an
                    // explicit target written into the URL.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // If parsing or starting fails, the fallback extra is opened as a plain view
                    // intent when present. A second failure is dropped and the URL still counts as
                    // handled, so the WebView never tries to load an intent: URL.
                    try {
                        String fallback = intentFallbackUrl(url);
                        if (fallback != null) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallback)));
                        }
                    } catch (Exception ignored) {
                    }
                }
                return true;
            }

            if (scheme.equals("market")) {
                openExternal(uri, null);
                return true;
            }

            String host = uri.getHost();
            // The leading dot means only the exact host or a real subdomain matches; a host such
            // as xportal.example, which merely ends in the same letters, does not.
            if (host != null && (host.equals(ALLOWED_HOST) || host.endsWith("." + ALLOWED_HOST))) {
                return false;
            }

            // Anything left, including http and https links to other hosts, is opened outside the
            // WebView.
            openExternal(uri, null);
            return true;
        }

        /**
         * The package is tried first; if no activity is found, the same URI is retried without a
         * package so any handler can take it, and a failure there is silently dropped.
         */
        private void openExternal(Uri uri, String optionalPackage) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                if (optionalPackage != null) {
                    i.setPackage(optionalPackage);
                }
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {
                }
            }
        }

        private String intentFallbackUrl(String intentUrl) {
            try {
                String[] parts = intentUrl.split(";");
                for (String p : parts) {
                    if (p.startsWith("S.browser_fallback_url=")) {
                        String encoded = p.substring("S.browser_fallback_url=".length());
                        return Uri.decode(encoded);
                    }
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Runs after every finished page, so a reload started by pull-to-refresh also stops
            // the spinner here.
            splashScreen.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            super.onPageFinished(view, url);
        }
    }

    private WebView webView;
    private View splashScreen;
    private LinearLayout noInternetLayout;
    private Button retryButton;
    private SwipeRefreshLayout swipeRefreshLayout;

    // FileChooser
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Registered in onCreate because registerForActivityResult must be called before the activity
     * starts; choosers only open later in response to page content, so the launcher is set before
     * first use.
     */
    private ActivityResultLauncher<Intent> fileChooserLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webview);
        splashScreen = findViewById(R.id.splash_screen);
        noInternetLayout = findViewById(R.id.no_internet_layout);
        retryButton = findViewById(R.id.btn_retry);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);

        // Setup WebView
        webView.setBackgroundColor(Color.WHITE);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setAllowFileAccess(true);
        ws.setAllowContentAccess(true);
        ws.setMediaPlaybackRequiresUserGesture(false);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new InterceptingWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // An earlier request still waiting is answered with null first, so it is not left
                // pending when the new callback replaces it.
                if (MainActivity.this.filePathCallback != null) {
                    MainActivity.this.filePathCallback.onReceiveValue(null);
                }
                MainActivity.this.filePathCallback = filePathCallback;

                Intent chooserIntent = fileChooserParams.createIntent();
                // Multi-select pages get EXTRA_ALLOW_MULTIPLE so the picker may return several
                // items.
                if ((fileChooserParams.getMode() & WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) != 0) {
                    chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }

                try {
                    fileChooserLauncher.launch(Intent.createChooser(chooserIntent, "Select file(s)"));
                    return true;
                } catch (Exception e) {
                    // Returning false after clearing the field tells the WebView no chooser was
                    // shown and no answer will come.
                    MainActivity.this.filePathCallback = null;
                    return false;
                }
            }
        });

        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick or empty result leaves results null, which tells the page
                    // nothing was chosen. Clip data is read before getData because multi-select
                    // returns items there; picking three files gives a three-element array.
                    if (filePathCallback == null) return;
                    Uri[] results = null;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            if (data.getClipData() != null) {
                                int count = data.getClipData().getItemCount();
                                results = new Uri[count];
                                for (int i = 0; i < count; i++) {
                                    results[i] = data.getClipData().getItemAt(i).getUri();
                                }
                            } else if (data.getData() != null) {
                                results = new Uri[]{data.getData()};
                            }
                        }
                    }
                    filePathCallback.onReceiveValue(results);
                    // Clearing the field after answering ensures each callback gets one answer and
                    // a later result is ignored.
                    filePathCallback = null;
                }
        );

        // Pull to refresh
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Offline refreshes stop the spinner at once and show the offline panel instead of
            // reloading.
            if (isConnected()) {
                webView.reload();
            } else {
                swipeRefreshLayout.setRefreshing(false);
                showNoInternet();
            }
        });

        // Retry button
        retryButton.setOnClickListener(v -> {
            // While still offline, a tap does nothing and the panel stays visible.
            if (isConnected()) {
                noInternetLayout.setVisibility(View.GONE);
                loadWebView();
            }
        });

        // Initial load
        if (isConnected()) {
            loadWebView();
        } else {
            showNoInternet();
        }
    }

    private void loadWebView() {
        splashScreen.setVisibility(View.VISIBLE);
        webView.loadUrl(HOME_URL);
    }
    private void showNoInternet() {
        splashScreen.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
    }

    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // From API 23, a network counts as connected when it has a Wi-Fi, cellular, Ethernet or
        // VPN transport; whether it actually reaches the internet is not checked. Older versions
        // fall back to NetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network net = cm.getActiveNetwork();
            if (net == null) return false;
            NetworkCapabilities caps = cm.getNetworkCapabilities(net);
            return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
        } else {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the offline panel and reloads when online, then steps back through web
        // history, and only then uses the default behaviour.
        if (noInternetLayout.getVisibility() == View.VISIBLE) {
            noInternetLayout.setVisibility(View.GONE);
            if (isConnected()) loadWebView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
