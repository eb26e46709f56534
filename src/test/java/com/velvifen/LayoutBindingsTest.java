/*
 * Walks every field of R.layout, builds the matching binding class name and inflates the layout
 * through it into a throwaway FrameLayout parent. Each failure is collected rather than stopping
 * the run at the first one. Layouts without a generated binding class are skipped. DataBinding
 * classes go through DataBindingUtil, view bindings through their static inflate, and the test
 * fails once at the end listing every failure.
 */
package com.velvifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout through its binding class (R.layout.a_b_c -> databinding.ABCBinding), so a
 * layout that lacks a view its binding requires fails here with "Missing required view", and a
 * DataBinding layout whose tags do not match its mapper fails in DataBindingUtil.
 * Runs under the manifest's Application: custom views read MyApplication.app and MMKV as they inflate.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

  @Test
  public void everyLayoutInflatesThroughItsBinding() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (Field f : R.layout.class.getFields()) {
      Class<?> binding;
      try {
        // camel turns activity_main into ActivityMain, so this looks up ActivityMainBinding.
        binding = Class.forName("com.velvifen.databinding." + camel(f.getName()) + "Binding");
      } catch (ClassNotFoundException notInBuild) {
        continue;
      }
      ViewGroup parent = new FrameLayout(inflater.getContext());
      try {
        Object b;
        if (ViewDataBinding.class.isAssignableFrom(binding)) {
          // f.getInt(null) reads the static resource id; with attachToParent false the parent only
          // supplies layout params and stays empty.
          b = DataBindingUtil.inflate(inflater, f.getInt(null), parent, false);
        } else {
          try {
            Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            b = m.invoke(null, inflater, parent, false);
          } catch (NoSuchMethodException merge) {
            // The fallback covers bindings that only have the two-argument inflate, the form
            // generated for merge-rooted layouts.
            b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
          }
        }
        assertTrue(f.getName(), binding.isInstance(b));
        inflated++;
      } catch (InvocationTargetException e) {
        // Reflection wraps whatever inflate threw, so the cause is recorded to show the real
        // error.
        failures.add(f.getName() + ": " + e.getCause());
      } catch (RuntimeException | AssertionError e) {
        failures.add(f.getName() + ": " + e);
      }
    }
    System.out.println("layouts inflated through their binding: " + inflated);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  private static String camel(String name) {
    StringBuilder sb = new StringBuilder();
    for (String part : name.split("_")) {
      // Empty parts from doubled, leading or trailing underscores add nothing, so a__b becomes AB.
      if (!part.isEmpty()) {
        sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    return sb.toString();
  }
}
