// Stand-in for App Inventor's Button.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component
{
  public Button(Form container)
  {
    super(container);
    // Replaces the whole content view; App Inventor's Button is instead added to its container.
    container.setContentView(this);
    setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
