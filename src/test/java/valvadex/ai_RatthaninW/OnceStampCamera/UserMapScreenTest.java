/*
 * Runs the screen under Robolectric against an in-process FirebaseDB store and a GoogleMap that
 * records its markers and camera, checking markers, camera, the rotating banner, the map link, the
 * back key, error toasts and calls made by frame selector. launch() stores the stamps before
 * building the activity, so the screen's GetValue finds them. banner() advances the main looper's
 * clock, so posted replies and timer ticks run.
 */
package valvadex.ai_RatthaninW.OnceStampCamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.appinventor.components.runtime.FirebaseDB;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserMapScreenTest
{
  static final List<Object> TEMPLE = List.of(13.75, 100.49, "Temple"), MARKET = List.of(18.79, 98.98, "Market");

  static UserMapScreen launch(Object... stamps)
  {
    // The store is static and keyed by URL, bucket and tag, so this write is what the screen's
    // FirebaseDB1 reads; the container argument goes unused.
    FirebaseDB server = new FirebaseDB(null);
    server.FirebaseURL("DEFAULT");
    server.ProjectBucket("UserMap");
    server.StoreValue("stamps", List.of(stamps));
    // setup() runs onCreate, which defines the screen and fires Initialize.
    return Robolectric.buildActivity(UserMapScreen.class).setup().get();
  }

  // The banner's text after that many seconds.
  static String banner(UserMapScreen screen, int seconds)
  {
    // Runs every posted runnable and timer tick due in that time; at 3000 ms per tick, 3 seconds
    // is exactly one tick.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    return screen.LinkBTN.getText().toString();
  }

  @Test
  public void launchShowsStampsAsMarkers()
  {
    UserMapScreen screen = launch(TEMPLE, MARKET);
    // Checked without idling, so the posted GotValue and MapIsReady must already have run inside
    // setup().
    assertEquals(List.of(TEMPLE, MARKET), screen.GoogleMap1.markers);
    assertArrayEquals(new double[] {13.7563, 100.5018, 15}, screen.GoogleMap1.camera, 0);
    assertEquals("User Map", screen.getTitle());
    assertFalse(screen.LinkBTN.isEnabled());
  }

  @Test
  public void bannerWalksTheStamps()
  {
    UserMapScreen screen = launch(TEMPLE, MARKET);
    assertEquals("Temple", banner(screen, 3));
    assertTrue(screen.LinkBTN.isEnabled());
    // The second tick moves g$banner to 2; the third wraps it back to 1.
    assertEquals("Market", banner(screen, 3));
    assertArrayEquals(new double[] {18.79, 98.98, 15}, screen.GoogleMap1.camera, 1e-6);
    assertEquals("Temple", banner(screen, 3));
  }

  @Test
  public void clickOpensTheBannerStamp()
  {
    UserMapScreen screen = launch(TEMPLE, MARKET);
    // Six seconds is two ticks, leaving Market on the banner.
    banner(screen, 6);
    screen.LinkBTN.performClick();
    assertEquals("https://maps.google.com/?q=18.79,98.98", shadowOf(screen).getNextStartedActivity().getDataString());
  }

  @Test
  public void backFinishes()
  {
    // No stamps, so the timer stays off.
    UserMapScreen screen = launch();
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void badLatitudeIsShownAsError()
  {
    // A String latitude fails the Number cast in the marker code; the ClassCastException reaches
    // the toast through ErrorOccurred.
    launch(List.of("north", 98.98, "Market"));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("java.lang.Number"));
  }

  @Test
  public void proceduresRunThroughTheFrame() throws Throwable
  {
    UserMapScreen screen = launch();
    // Calls the frame directly by selector; the expected results match the screen's own methods:
    // false for an unbound name, the given default, and a handler whose selector 39 comes from
    // EVENTS.
    ModuleMethod lookup = new ModuleMethod(screen.frame, 5, "lookup-in-form-environment");
    Symbol name = Symbol.valueOf("name"), unbound = Symbol.valueOf("unbound");
    new ModuleMethod(screen.frame, 4, "add-to-form-environment").applyN(name, "value");
    assertEquals("value", lookup.applyN(name));
    assertEquals(false, lookup.applyN(unbound));
    assertEquals("default", lookup.applyN(unbound, "default"));
    assertEquals(true, new ModuleMethod(screen.frame, 7, "is-bound").applyN(name));
    assertEquals(39, ((ModuleMethod)new ModuleMethod(screen.frame, 16, "lookup-handler").applyN("LinkBTN", "Click")).selector);
    ModuleMethod dispatch = new ModuleMethod(screen.frame, 15, "dispatchEvent");
    assertEquals(true, dispatch.applyN(screen.GoogleMap1, "GoogleMap1", "MapIsReady", new Object[0]));
    // LinkBTN is not the object bound to "GoogleMap1", so the identity check refuses the event.
    assertEquals(false, dispatch.applyN(screen.LinkBTN, "GoogleMap1", "MapIsReady", new Object[0]));
    new ModuleMethod(screen.frame, 14, "process-exception").applyN(new RuntimeException("boom"));
    assertEquals("boom", ShadowToast.getTextOfLatestToast());
    // A String where a Symbol belongs is expected to be refused as argument 1, reported under the
    // procedure's name.
    WrongType wrong = assertThrows(WrongType.class, () -> lookup.applyN("name"));
    assertTrue(wrong.getMessage().startsWith("argument 1 to lookup-in-form-environment"));
  }
}
