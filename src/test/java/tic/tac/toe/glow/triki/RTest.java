/*
 * Verifies under Robolectric that each field of R.drawable and R.raw maps to a real resource whose
 * type and entry name match the field, and that the resource then loads.
 */
package tic.tac.toe.glow.triki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  /**
   * Reads the static id by reflection, hence the null receiver, and fails if its type or entry
   * name differs from the field; returns the id for loading.
   */
  private int check(Field field, String type) throws Exception {
    int id = field.getInt(null);
    assertEquals(type, resources.getResourceTypeName(id));
    assertEquals(field.getName(), resources.getResourceEntryName(id));
    return id;
  }

  @Test
  public void everyDrawableIdLoadsItsDrawable() throws Exception {
    for (Field field : R.drawable.class.getFields()) {
      assertNotNull(field.getName(), resources.getDrawable(check(field, "drawable"), null));
    }
  }

  @Test
  public void everyRawIdOpensItsResource() throws Exception {
    for (Field field : R.raw.class.getFields()) {
      // Try-with-resources closes each stream even when the assertion fails.
      try (InputStream in = resources.openRawResource(check(field, "raw"))) {
        assertNotNull(field.getName(), in);
      }
    }
  }
}
