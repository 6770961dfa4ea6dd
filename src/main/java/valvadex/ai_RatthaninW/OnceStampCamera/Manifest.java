/*
 * Holds the MAPS_RECEIVE permission name as a nested string constant.
 */
package valvadex.ai_RatthaninW.OnceStampCamera;

public final class Manifest
{
  public static final class permission
  {
    public static final String MAPS_RECEIVE = "valvadex.ai_RatthaninW.OnceStampCamera.permission.MAPS_RECEIVE";
  }
}
