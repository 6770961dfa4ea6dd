// Stand-in for App Inventor's FirebaseDB and its server: values live in this process.
package com.google.appinventor.components.runtime;

import android.os.*;
import java.util.*;

public class FirebaseDB implements Component
{
  private static final Map<String, Object> server = new HashMap<>();
  private String url = "", bucket = "";

  public FirebaseDB(Form container)
  {
  }

  public void FirebaseURL(String url)
  {
    this.url = url;
  }

  public void ProjectBucket(String bucket)
  {
    this.bucket = bucket;
  }

  public void GetValue(String tag, Object valueIfTagNotThere)
  {
    Object value = server.getOrDefault(url + "/" + bucket + "/" + tag, valueIfTagNotThere);
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "GotValue", tag, value));
  }

  // Another client's write.
  public void StoreValue(String tag, Object value)
  {
    // No DataChanged event fires here, unlike App Inventor's FirebaseDB, which notifies listening
    // clients.
    server.put(url + "/" + bucket + "/" + tag, value);
  }
}
