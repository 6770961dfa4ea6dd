// Stand-in for App Inventor's GoogleMap, a renderer: it draws nothing.
package com.google.appinventor.components.runtime;

import android.os.*;
import java.util.*;

public class GoogleMap implements Component
{
  public int mapType;
  public boolean showZoom, showCompass, showMyLocation;
  // Markers are [latitude, longitude, title], the camera [latitude, longitude, zoom].
  public final List<List<Object>> markers = new ArrayList<>();
  public double[] camera;

  public GoogleMap(Form container)
  {
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "MapIsReady"));
  }

  public void MapType(int type)
  {
    mapType = type;
  }

  public void ShowZoom(boolean show)
  {
    showZoom = show;
  }

  public void ShowCompass(boolean show)
  {
    showCompass = show;
  }

  public void ShowMyLocation(boolean show)
  {
    showMyLocation = show;
  }

  public int AddMarker(double latitude, double longitude, String title)
  {
    markers.add(List.of(latitude, longitude, title));
    return markers.size();
  }

  public void MoveCamera(double latitude, double longitude, float zoom)
  {
    camera = new double[] {latitude, longitude, zoom};
  }
}
