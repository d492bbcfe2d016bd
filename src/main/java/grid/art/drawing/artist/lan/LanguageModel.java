/*
 * Holds one language row: its code, its display name, short text for the flag badge, and a mutable
 * select flag that the adapter toggles.
 */
package grid.art.drawing.artist.lan;

public class LanguageModel {

   public String lan_code;
   public String lanName;
   public String txt;
   public boolean select;

   public LanguageModel(String lan_code, String lanName,String txt, boolean select) {
      this.lan_code = lan_code;
      this.lanName = lanName;
      this.txt = txt;
      this.select = select;

   }

   public void setSelect(boolean select) {
      this.select = select;
   }
}
