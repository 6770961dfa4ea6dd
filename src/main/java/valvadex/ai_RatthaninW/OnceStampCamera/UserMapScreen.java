/*
 * Builds an Android screen that loads a list of stamps, each [latitude, longitude, title], through
 * FirebaseDB1, shows them on GoogleMap1 and cycles a banner button through them on each
 * BannerTimer tick. run() only queues globals, designer-property thunks, components and event
 * registrations as ModuleMethods on the frame, each chosen by a selector number. $define() then
 * registers the events, creates the components by reflection, runs the property thunks and finally
 * initializes the globals, in that order. Fired events come back through dispatchEvent, which
 * checks the component against the form environment and calls the handler bound under
 * "component$event". The static lambdas reach the screen only through the static UserMapScreen
 * field, so they work only after $define has set it.
 */
package valvadex.ai_RatthaninW.OnceStampCamera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.*;

import java.util.*;

/**
 * The map screen: run() queues what the designer and blocks define, $define() builds it from that.
 */
public class UserMapScreen extends Form implements Runnable
{
  /** The screen being defined, for the static lambdas. */
  public static UserMapScreen UserMapScreen;

  /**
   * Each of these fields is filled by reflection in $define from its name in COMPONENTS, so a
   * field must stay public and be spelled exactly as there; until then it is null.
   */
  public Button LinkBTN;
  public GoogleMap GoogleMap1;
  public Clock BannerTimer;
  public FirebaseDB FirebaseDB1;

  /**
   * Every ModuleMethod built in this class points at this frame, which picks the code to run from
   * the selector number.
   */
  final UserMapScreen$frame frame = new UserMapScreen$frame();
  /**
   * Keys come from Symbol.valueOf, which gives one object per name, so a Symbol rebuilt from the
   * same string finds the same entry. formEnvironment holds the form, its components and its event
   * handlers; globalVarEnvironment holds global values, including procedures such as p$moveTo.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Queues filled by run() and walked once, in insertion order, by $define().
   */
  final List<Object> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>(),
    formDoAfterCreation = new ArrayList<>();

  // Globals by name and value thunk.
  static final Object[] GLOBALS = {"g$stamps", 17, "p$addStamp", 22, "p$moveTo", 23, "g$tag", 24,
    "g$zoom", 25, "g$link", 26, "g$latitude", 44, "g$longitude", 45, "g$banner", 50};
  // Designer properties, set once every component exists.
  static final int[] DO_AFTER_CREATION = {19, 27, 34, 35, 36, 37, 38, 41, 42, 43, 48, 49, 53};
  // Components by name, type and init thunk.
  static final Object[] COMPONENTS = {"LinkBTN", Button.class, 33, "GoogleMap1", GoogleMap.class, 40,
    "BannerTimer", Clock.class, 47, "FirebaseDB1", FirebaseDB.class, 52};
  // Events by component, name and handler.
  static final Object[] EVENTS = {"UserMapScreen", "Initialize", 29, "UserMapScreen", "BackPressed", 31,
    "UserMapScreen", "ErrorOccurred", 32, "LinkBTN", "Click", 39, "GoogleMap1", "MapIsReady", 46,
    "BannerTimer", "Timer", 51, "FirebaseDB1", "GotValue", 55};

  {
    // Instance initializers run before any constructor body, so the frame already has its screen
    // when run() builds methods on it.
    frame.$main = this;
  }

  @Override
  public void run()
  {
    // GLOBALS is read in pairs, COMPONENTS and EVENTS in triples; a table whose length is not a
    // multiple of its stride reads past its end and throws.
    for (int i = 0; i < GLOBALS.length; i += 2)
      addToGlobalVars(Symbol.valueOf((String)GLOBALS[i]), new ModuleMethod(frame, (Integer)GLOBALS[i + 1], null));
    for (int selector : DO_AFTER_CREATION)
      addToFormDoAfterCreation(new ModuleMethod(frame, selector, null));
    // Every component is queued as {container, type, name, init}, always in the container named
    // "UserMapScreen".
    for (int i = 0; i < COMPONENTS.length; i += 3)
      addToComponents(Symbol.valueOf("UserMapScreen"), COMPONENTS[i + 1], Symbol.valueOf((String)COMPONENTS[i]),
        new ModuleMethod(frame, (Integer)COMPONENTS[i + 2], null));
    for (int i = 0; i < EVENTS.length; i += 3)
    {
      // For example "LinkBTN" and "Click" give "LinkBTN$Click", the same key lookupHandler
      // rebuilds at dispatch time.
      String handler = EVENTS[i] + "$" + EVENTS[i + 1];
      addToFormEnvironment(Symbol.valueOf(handler), new ModuleMethod(frame, (Integer)EVENTS[i + 2], handler));
      addToEvents(EVENTS[i], EVENTS[i + 1]);
    }
  }

  @Override
  public void $define()
  {
    // Set before anything else, because global() and the static lambdas read the screen only
    // through this field; it afterwards names the screen defined most recently.
    UserMapScreen = this;
    try
    {
      run();
      // Binding the form under its own name lets dispatchEvent's identity check accept events
      // whose component is the form itself, such as Initialize and BackPressed.
      addToFormEnvironment(Symbol.valueOf("UserMapScreen"), this);
      // Registration needs only names, so it can run before any component is created.
      for (Object event : events)
        new ModuleMethod(frame, 30, null).applyN(event);
      for (Object entry : components)
      {
        Object[] component = (Object[])entry;
        // Each component class needs a public constructor taking the Form; a missing constructor
        // or field ends in processException and skips every later step, leaving the screen partly
        // built.
        Object instance = ((Class<?>)component[1]).getConstructor(Form.class).newInstance(this);
        getClass().getField(component[2].toString()).set(this, instance);
        addToFormEnvironment((Symbol)component[2], instance);
        ((ModuleMethod)component[3]).applyN();
      }
      // Property thunks run only after all components exist, so a setter may reach any of them.
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod)thunk).applyN();
      // Globals come last, after every component and property has been set.
      for (Object global : globalVars)
        new ModuleMethod(frame, 28, null).applyN(global);
    }
    catch (Throwable e)
    {
      // Reflection failures land here as well and are reported through the ErrorOccurred event.
      processException(e);
    }
  }

  public void androidLogForm(Object message)
  {
    Log.i("YAIL", "" + message);
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE, which dispatchEvent then compares by identity against
    // the component.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // The default applies only to absent names; a name bound to null returns null.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event)
  {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object init)
  {
    components.add(new Object[] {container, type, name, init});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error)
  {
    Log.e("YAIL", "" + error);
    Toast.makeText(this, "" + error, Toast.LENGTH_LONG).show();
  }

  /**
   * Reports through the form's ErrorOccurred event with function name "process-exception" and
   * number 0; a Throwable without a message sends null.
   */
  public void processException(Object exception)
  {
    String message = ((Throwable)exception).getMessage();
    Log.e("YAIL", "" + message);
    dispatchErrorOccurredEvent(this, "process-exception", 0, message);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Another screen's component may carry the same name.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    // Handler exceptions do not escape to the caller: they become an ErrorOccurred event and a
    // false result.
    try
    {
      ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Rebuilds the component$event key that run() bound; with no handler bound it returns
    // Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Reads through the static screen: null for an unbound name, and a NullPointerException if no
   * screen has been defined yet.
   */
  static Object global(String name)
  {
    return UserMapScreen.globalVarEnvironment.get(Symbol.valueOf(name));
  }

  // The banner's stamp; g$banner counts from 1.
  static List<?> bannerStamp()
  {
    // Example: with two stamps and g$banner 2, index 1 picks the second stamp; g$banner 0 would
    // give index -1 and throw.
    return (List<?>)((List<?>)global("g$stamps")).get(((Number)global("g$banner")).intValue() - 1);
  }

  /**
   * Asks for the list under g$tag with an empty list as fallback; the answer comes later as the
   * FirebaseDB1$GotValue event, not as a return value.
   */
  public Object UserMapScreen$Initialize()
  {
    FirebaseDB1.GetValue((String)global("g$tag"), List.of());
    return Values.empty;
  }

  public Object UserMapScreen$BackPressed()
  {
    // Returning normally makes dispatchEvent report the event as handled.
    finish();
    return Values.empty;
  }

  public Object UserMapScreen$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message)
  {
    sendError(message);
    return Values.empty;
  }

  public Object LinkBTN$Click()
  {
    // The button is enabled only by BannerTimer$Timer, after g$banner has been moved onto a stamp.
    List<?> stamp = bannerStamp();
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("" + global("g$link") + stamp.get(0) + "," + stamp.get(1))));
    return Values.empty;
  }

  public Object GoogleMap1$MapIsReady() throws Throwable
  {
    // Centers the camera on the g$latitude and g$longitude globals at zoom g$zoom, through the
    // p$moveTo procedure held as a global.
    return ((ModuleMethod)global("p$moveTo")).applyN(global("g$latitude"), global("g$longitude"), global("g$zoom"));
  }

  public Object BannerTimer$Timer() throws Throwable
  {
    // Advances the 1-based index with wrap-around: with two stamps, 0 → 1, 1 → 2, 2 → 1. The timer
    // is enabled only for a non-empty list, so the modulo never divides by zero.
    addToGlobalVarEnvironment(Symbol.valueOf("g$banner"), ((Number)global("g$banner")).intValue() % ((List<?>)global("g$stamps")).size() + 1);
    List<?> stamp = bannerStamp();
    LinkBTN.setText("" + stamp.get(2));
    LinkBTN.setEnabled(true);
    // Moves the camera to the current stamp's latitude and longitude, keeping zoom g$zoom.
    return ((ModuleMethod)global("p$moveTo")).applyN(stamp.get(0), stamp.get(1), global("g$zoom"));
  }

  public Object FirebaseDB1$GotValue(Object tag, Object value) throws Throwable
  {
    // The whole reply replaces g$stamps, so the timer's index walks this list from now on.
    addToGlobalVarEnvironment(Symbol.valueOf("g$stamps"), value);
    // A value that is not a List throws here, and dispatchEvent turns that into ErrorOccurred; the
    // stamps are handed on in list order.
    for (Object stamp : (List<?>)value)
      new ModuleMethod(frame, 54, null).applyN(stamp);
    // An empty list keeps the timer off.
    BannerTimer.TimerEnabled(!((List<?>)value).isEmpty());
    return Values.empty;
  }

  static Object lambda2()
  {
    return List.of();
  }

  static Object lambda3()
  {
    UserMapScreen.setTitle("User Map");
    return Values.empty;
  }

  static Object lambda4(Object latitude, Object longitude, Object title)
  {
    // A latitude or longitude that is not a Number throws ClassCastException; the test with
    // "north" expects the error toast to name java.lang.Number.
    return UserMapScreen.GoogleMap1.AddMarker(((Number)latitude).doubleValue(), ((Number)longitude).doubleValue(), (String)title);
  }

  static Object lambda5()
  {
    // Returns a procedure value rather than running anything; its name is the one a WrongType
    // message reports.
    return new ModuleMethod(UserMapScreen.frame, 20, "p$addStamp");
  }

  static Object lambda6(Object latitude, Object longitude, Object zoom)
  {
    // zoom is narrowed to float, the type MoveCamera takes.
    UserMapScreen.GoogleMap1.MoveCamera(((Number)latitude).doubleValue(), ((Number)longitude).doubleValue(), ((Number)zoom).floatValue());
    return Values.empty;
  }

  static Object lambda7()
  {
    return new ModuleMethod(UserMapScreen.frame, 21, "p$moveTo");
  }

  static Object lambda8()
  {
    return "stamps";
  }

  static Object lambda9()
  {
    return 15;
  }

  static Object lambda10()
  {
    return "https://maps.google.com/?q=";
  }

  static Object lambda11()
  {
    UserMapScreen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    return Values.empty;
  }

  // Initializes one queued global, {name, thunk}.
  static Object lambda12(Object global) throws Throwable
  {
    Object[] pair = (Object[])global;
    // The thunk runs only now, so its value is computed after every component and property exists.
    UserMapScreen.addToGlobalVarEnvironment((Symbol)pair[0], ((ModuleMethod)pair[1]).applyN());
    return Values.empty;
  }

  // Registers one queued event, {component, event}, with the screen.
  static Object lambda13(Object event)
  {
    Object[] pair = (Object[])event;
    EventDispatcher.registerEventForDelegation(UserMapScreen, (String)pair[0], (String)pair[1]);
    return Values.empty;
  }

  static Object lambda14()
  {
    UserMapScreen.LinkBTN.setText("Open in Maps");
    return Values.empty;
  }

  static Object lambda15()
  {
    UserMapScreen.LinkBTN.setTextSize(16);
    return Values.empty;
  }

  static Object lambda16()
  {
    UserMapScreen.LinkBTN.setTextColor(Color.WHITE);
    return Values.empty;
  }

  static Object lambda17()
  {
    UserMapScreen.LinkBTN.setBackgroundColor(0xFF3F51B5);
    return Values.empty;
  }

  static Object lambda18()
  {
    UserMapScreen.LinkBTN.setTypeface(Typeface.DEFAULT_BOLD);
    return Values.empty;
  }

  static Object lambda19()
  {
    UserMapScreen.LinkBTN.setEnabled(false);
    return Values.empty;
  }

  static Object lambda20()
  {
    UserMapScreen.GoogleMap1.MapType(1);
    return Values.empty;
  }

  static Object lambda21()
  {
    UserMapScreen.GoogleMap1.ShowZoom(true);
    return Values.empty;
  }

  static Object lambda22()
  {
    UserMapScreen.GoogleMap1.ShowCompass(true);
    return Values.empty;
  }

  static Object lambda23()
  {
    UserMapScreen.GoogleMap1.ShowMyLocation(true);
    return Values.empty;
  }

  static Object lambda24()
  {
    return 13.7563;
  }

  static Object lambda25()
  {
    return 100.5018;
  }

  static Object lambda26()
  {
    // 3000 ms per tick; the test idles three seconds for each banner step.
    UserMapScreen.BannerTimer.TimerInterval(3000);
    return Values.empty;
  }

  static Object lambda27()
  {
    UserMapScreen.BannerTimer.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda28()
  {
    UserMapScreen.BannerTimer.TimerAlwaysFires(false);
    return Values.empty;
  }

  static Object lambda29()
  {
    return 0;
  }

  static Object lambda30()
  {
    // The test writes its stamps under this same URL and bucket, so GetValue finds them.
    UserMapScreen.FirebaseDB1.FirebaseURL("DEFAULT");
    return Values.empty;
  }

  static Object lambda31()
  {
    UserMapScreen.FirebaseDB1.ProjectBucket("UserMap");
    return Values.empty;
  }

  // Adds one stamp, [latitude, longitude, title], as a marker through p$addStamp.
  static Object lambda32(Object stamp) throws Throwable
  {
    List<?> items = (List<?>)stamp;
    // Each stamp needs at least three items; a shorter list throws IndexOutOfBoundsException.
    return ((ModuleMethod)global("p$addStamp")).applyN(items.get(0), items.get(1), items.get(2));
  }
}
