/*
 * Reaches JiaFengActivity the way a user does and checks two of its tabs. openJiaFeng signs in,
 * creates a family, starts MainActivity, taps the bottom-bar entry and starts JiaFengActivity with
 * the intent MainActivity requested. One test compares the 正家风 list with the server's category
 * count; the other checks the URL the 传家风 web view loads and the page it returns. tearDown closes
 * the screens after each test.
 */
package com.renlara.family.ui.chuanjiafeng.photos;

import static com.renlara.family.TestHost.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlara.family.MainActivity;
import com.renlara.family.R;
import com.renlara.family.TestHost;
import com.renlara.family.ui.chuanjiafeng.activity.JiaFengActivity;
import com.renlara.family.ui.chuanjiafeng.fragment.ChuanJiaFengSFragment;
import com.renlara.family.ui.chuanjiafeng.fragment.ZhengJiaFengFragment;
import com.renlara.family.utils.X5WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The 正家风 and 传家风 tabs of JiaFengActivity, reached from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class JiaFengTabsTest {
    /**
     * Set in openJiaFeng and used both for server calls and for the expected portal URL.
     */
    private String token;

    @Before
    public void setUp() {
        TestHost.server();
    }

    private JiaFengActivity openJiaFeng(String phone) {
        Context context = RuntimeEnvironment.getApplication();
        token = TestHost.signIn(context, phone);
        // substring(7) keeps the last four digits, so "13800130002" gives the family "张家0002", the
        // text the portal test looks for.
        TestHost.post("family/create", "user_token", token, "name", "张家" + phone.substring(7), "label", "耕读传家");
        MainActivity main = TestHost.start(MainActivity.class, new Intent(context, MainActivity.class));
        main.findViewById(R.id.rl_chuanjiafeng).performClick();
        // Replaying the intent MainActivity started passes JiaFengActivity whatever extras the
        // bottom bar sets.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return TestHost.start(JiaFengActivity.class, intent);
    }

    /** Ends both screens, so that an answer arriving late draws no window of this test in the next. */
    @After
    public void tearDown() {
        TestHost.finish();
    }

    @Test
    public void zhengJiaFengTabListsTheCategories() {
        JiaFengActivity a = openJiaFeng("13800130001");
        a.findViewById(R.id.rb2).performClick();
        // The fragment is attached after the click returns, so wait for it before reading its
        // view.
        TestHost.waitUntil("the tab", () -> fragment(a, ZhengJiaFengFragment.class) != null);
        RecyclerView list = fragment(a, ZhengJiaFengFragment.class).getView().findViewById(R.id.recyclerview);
        // The expected count comes from the server rather than a fixed number; the later check
        // that it is above zero keeps 0 == 0 from passing.
        int cats = TestHost.post("wjfv2/zjf/catlist", "user_token", token).getJSONArray("data").size();
        TestHost.waitUntil("the categories", () -> list.getAdapter().getItemCount() == cats);
        assertEquals("正家风", ((TextView) a.findViewById(R.id.my_fily_name)).getText().toString());
        assertTrue(cats > 0);
    }

    @Test
    public void chuanJiaFengTabOpensTheFamilyPortalWithTheToken() throws Exception {
        JiaFengActivity a = openJiaFeng("13800130002");
        a.findViewById(R.id.rb3).performClick();
        TestHost.waitUntil("the tab", () -> fragment(a, ChuanJiaFengSFragment.class) != null);
        X5WebView web = fragment(a, ChuanJiaFengSFragment.class).getView().findViewById(R.id.webview);
        // getView() is cast to the platform WebView so that Robolectric's shadow can report the
        // last URL loaded.
        String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        // The expected URL is the server base plus the portal path plus the signed-in token.
        assertEquals(TestHost.server().base() + "portal/passport/index?user_token=" + token, url);
        // Fetching the URL from the test server shows that the token selects this user's family,
        // whose name appears in the page.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("张家0002"));
        }
    }
}
