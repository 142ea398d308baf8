/*
 * Supplies fixed category and language catalogs, built in code rather than loaded from a file or
 * the network. Each category method creates a fresh ArrayList of FeaturedMc objects. Every entry
 * gets a title read from string resources through the passed Context, a fixed English name, a
 * group type string and a secondary id string. The 4K list uses type "1", the two live lists use
 * "2" and the quotes list uses "4"; secondary ids never repeat across the 4K, live and quotes
 * groups, though the two live lists share theirs. No state is kept between calls, so the methods
 * may be called in any order.
 */
package com.telvinia.wallpapers.hd.assets;

import android.content.Context;

import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.mc.FeaturedMc;
import com.telvinia.wallpapers.hd.pojoclasses.LanguageRecyclerMC;

import java.util.ArrayList;

/**
 * Holds only static factory methods and constants, so every member can be reached through the
 * class name without touching INSTANCE.
 */
public final class AssetsModels {
    /**
     * Eagerly created single instance; because all members are static it carries no state of its
     * own.
     */
    public static final AssetsModels INSTANCE = new AssetsModels();
    public static final String assetAddress = "file:///android_asset/";

    /**
     * Private, so no code outside this class can create another instance beyond INSTANCE.
     */
    private AssetsModels() {
    }

    /**
     * Builds the 23 categories of the 4K group, in the order they are added: index 0 is AI Art
     * with secondary id "60", and index 22, the last, is the gradients entry with id "68". New
     * list and element objects are made on every call, so a caller may sort or remove entries
     * without changing what the next call returns. The context must be non-null, because the first
     * getString call dereferences it before anything is added.
     */
    public static ArrayList<FeaturedMc> get4kList(Context context) {
        ArrayList<FeaturedMc> list = new ArrayList<>();
        // Every entry follows the same four setter steps. The title comes from a string resource
        // and so follows the active locale, while the name is a literal that stays the same in
        // every locale. Code that needs a value unaffected by the device language must therefore
        // read name rather than title.
        FeaturedMc a4kBgModel = new FeaturedMc();
        a4kBgModel.setTitle(context.getString(R.string.AI_Art));
        a4kBgModel.setName("AI Art");
        // Type "1" is shared by all 23 entries here, so type alone tells which group an entry came
        // from: "1" for this list, "2" for either live list, "4" for the quotes list.
        a4kBgModel.setType("1");
        // Ids are stored as strings, not numbers. None repeats within this list, and none equals
        // an id in the live or quotes lists. For example, Neon is "17" here but "26" in the live
        // lists, so the same title maps to a different id per group.
        a4kBgModel.setSecondaryId("60");
        list.add(a4kBgModel);
        FeaturedMc a4kBgModel2 = new FeaturedMc();
        a4kBgModel2.setTitle(context.getString(R.string.Anime));
        a4kBgModel2.setName("Anime");
        a4kBgModel2.setType("1");
        a4kBgModel2.setSecondaryId("12");
        list.add(a4kBgModel2);
        FeaturedMc a4kBgModel3 = new FeaturedMc();
        a4kBgModel3.setTitle(context.getString(R.string.Neon));
        a4kBgModel3.setName("Neon");
        a4kBgModel3.setType("1");
        a4kBgModel3.setSecondaryId("17");
        list.add(a4kBgModel3);
        FeaturedMc a4kBgModel4 = new FeaturedMc();
        a4kBgModel4.setTitle(context.getString(R.string.VaporWave));
        a4kBgModel4.setName("Vaporwave");
        a4kBgModel4.setType("1");
        a4kBgModel4.setSecondaryId("46");
        list.add(a4kBgModel4);
        FeaturedMc a4kBgModel5 = new FeaturedMc();
        a4kBgModel5.setTitle(context.getString(R.string.Dope));
        a4kBgModel5.setName("Dope");
        a4kBgModel5.setType("1");
        a4kBgModel5.setSecondaryId("1");
        list.add(a4kBgModel5);
        FeaturedMc a4kBgModel6 = new FeaturedMc();
        a4kBgModel6.setTitle(context.getString(R.string.Abstract));
        a4kBgModel6.setName("Abstract");
        a4kBgModel6.setType("1");
        a4kBgModel6.setSecondaryId("39");
        list.add(a4kBgModel6);
        FeaturedMc a4kBgModel7 = new FeaturedMc();
        a4kBgModel7.setTitle(context.getString(R.string.NFTs_Art));
        a4kBgModel7.setName("NFT Art");
        a4kBgModel7.setType("1");
        a4kBgModel7.setSecondaryId("50");
        list.add(a4kBgModel7);
        FeaturedMc a4kBgModel8 = new FeaturedMc();
        a4kBgModel8.setTitle(context.getString(R.string.Space));
        a4kBgModel8.setName("Space");
        a4kBgModel8.setType("1");
        a4kBgModel8.setSecondaryId("18");
        list.add(a4kBgModel8);
        FeaturedMc a4kBgModel9 = new FeaturedMc();
        a4kBgModel9.setTitle(context.getString(R.string.Nature));
        a4kBgModel9.setName("Nature");
        a4kBgModel9.setType("1");
        a4kBgModel9.setSecondaryId("3");
        list.add(a4kBgModel9);
        FeaturedMc a4kBgModel10 = new FeaturedMc();
        a4kBgModel10.setTitle(context.getString(R.string.Animals));
        a4kBgModel10.setName("Animals");
        a4kBgModel10.setType("1");
        a4kBgModel10.setSecondaryId("11");
        list.add(a4kBgModel10);
        FeaturedMc a4kBgModel11 = new FeaturedMc();
        a4kBgModel11.setTitle(context.getString(R.string.Entertainment));
        a4kBgModel11.setName("Entertainment");
        a4kBgModel11.setType("1");
        a4kBgModel11.setSecondaryId("40");
        list.add(a4kBgModel11);
        FeaturedMc a4kBgModel12 = new FeaturedMc();
        a4kBgModel12.setTitle(context.getString(R.string.Microchips));
        a4kBgModel12.setName("Microchip");
        a4kBgModel12.setType("1");
        a4kBgModel12.setSecondaryId("15");
        list.add(a4kBgModel12);
        FeaturedMc a4kBgModel13 = new FeaturedMc();
        a4kBgModel13.setTitle(context.getString(R.string.Pixel_Art));
        a4kBgModel13.setName("Pixel Art");
        a4kBgModel13.setType("1");
        a4kBgModel13.setSecondaryId("49");
        list.add(a4kBgModel13);
        FeaturedMc a4kBgModel14 = new FeaturedMc();
        a4kBgModel14.setTitle(context.getString(R.string.Sports));
        a4kBgModel14.setName("Sports");
        a4kBgModel14.setType("1");
        a4kBgModel14.setSecondaryId("19");
        list.add(a4kBgModel14);
        FeaturedMc a4kBgModel15 = new FeaturedMc();
        a4kBgModel15.setTitle(context.getString(R.string.Logos));
        a4kBgModel15.setName("Logos");
        a4kBgModel15.setType("1");
        a4kBgModel15.setSecondaryId("42");
        list.add(a4kBgModel15);
        FeaturedMc a4kBgModel16 = new FeaturedMc();
        a4kBgModel16.setTitle(context.getString(R.string.Super_Hero));
        a4kBgModel16.setName("Superheroes");
        a4kBgModel16.setType("1");
        a4kBgModel16.setSecondaryId("31");
        list.add(a4kBgModel16);
        FeaturedMc a4kBgModel17 = new FeaturedMc();
        a4kBgModel17.setTitle(context.getString(R.string.Food));
        a4kBgModel17.setName("Food & Drink");
        a4kBgModel17.setType("1");
        a4kBgModel17.setSecondaryId("14");
        list.add(a4kBgModel17);
        FeaturedMc a4kBgModel18 = new FeaturedMc();
        a4kBgModel18.setTitle(context.getString(R.string.Motor));
        a4kBgModel18.setName("Motor");
        a4kBgModel18.setType("1");
        a4kBgModel18.setSecondaryId("16");
        list.add(a4kBgModel18);
        FeaturedMc a4kBgModel19 = new FeaturedMc();
        a4kBgModel19.setTitle(context.getString(R.string.Skulls));
        a4kBgModel19.setName("Skull");
        a4kBgModel19.setType("1");
        a4kBgModel19.setSecondaryId("44");
        list.add(a4kBgModel19);
        FeaturedMc a4kBgModel20 = new FeaturedMc();
        a4kBgModel20.setTitle(context.getString(R.string.Music));
        a4kBgModel20.setName("Music");
        a4kBgModel20.setType("1");
        a4kBgModel20.setSecondaryId("41");
        list.add(a4kBgModel20);
        FeaturedMc a4kBgModel21 = new FeaturedMc();
        a4kBgModel21.setTitle(context.getString(R.string.Aesthetics));
        a4kBgModel21.setName("Aesthetics");
        a4kBgModel21.setType("1");
        a4kBgModel21.setSecondaryId("48");
        list.add(a4kBgModel21);
        FeaturedMc a4kBgModel22 = new FeaturedMc();
        a4kBgModel22.setTitle(context.getString(R.string.Holiday_Mood));
        a4kBgModel22.setName("Holidays Mood");
        a4kBgModel22.setType("1");
        a4kBgModel22.setSecondaryId("63");
        list.add(a4kBgModel22);
        FeaturedMc a4kBgModel23 = new FeaturedMc();
        a4kBgModel23.setTitle(context.getString(R.string.Gradients));
        a4kBgModel23.setName("Gardient");
        a4kBgModel23.setType("1");
        a4kBgModel23.setSecondaryId("68");
        list.add(a4kBgModel23);
        // Always returns exactly 23 entries, since every block adds unconditionally; the list is
        // never empty.
        return list;
    }

    /**
     * Builds the 15 categories of the live group, each with type "2", again as fresh objects on
     * every call. Its ids lie between "20" and "37", plus "43", and none of them occurs in the 4K
     * or quotes lists. As with the other category methods, a null context fails at the first
     * getString call.
     */
    public static ArrayList<FeaturedMc> getLiveList(Context context) {
        ArrayList<FeaturedMc> list = new ArrayList<>();
        FeaturedMc a4kBgModel = new FeaturedMc();
        a4kBgModel.setTitle(context.getString(R.string.Abstract));
        a4kBgModel.setName("Abstract");
        // Both live lists use type "2" with the same ids. An entry from this method therefore
        // cannot be told apart from its getLiveList2 counterpart by type or id, only by the three
        // names that differ.
        a4kBgModel.setType("2");
        a4kBgModel.setSecondaryId("37");
        list.add(a4kBgModel);
        FeaturedMc a4kBgModel2 = new FeaturedMc();
        a4kBgModel2.setTitle(context.getString(R.string.Animals));
        a4kBgModel2.setName("Animals");
        a4kBgModel2.setType("2");
        a4kBgModel2.setSecondaryId("20");
        list.add(a4kBgModel2);
        FeaturedMc a4kBgModel3 = new FeaturedMc();
        a4kBgModel3.setTitle(context.getString(R.string.Anime));
        a4kBgModel3.setName("Anime");
        a4kBgModel3.setType("2");
        a4kBgModel3.setSecondaryId("33");
        list.add(a4kBgModel3);
        FeaturedMc a4kBgModel4 = new FeaturedMc();
        a4kBgModel4.setTitle(context.getString(R.string.Auto));
        // The name is "Auto" here but "Cars" in getLiveList2, with the same title resource and id
        // "21". Code matching on name sees the two lists differently; code matching on id does
        // not.
        a4kBgModel4.setName("Auto");
        a4kBgModel4.setType("2");
        a4kBgModel4.setSecondaryId("21");
        list.add(a4kBgModel4);
        FeaturedMc a4kBgModel5 = new FeaturedMc();
        a4kBgModel5.setTitle(context.getString(R.string.Food));
        a4kBgModel5.setName("Food");
        a4kBgModel5.setType("2");
        a4kBgModel5.setSecondaryId("24");
        list.add(a4kBgModel5);
        FeaturedMc a4kBgModel6 = new FeaturedMc();
        a4kBgModel6.setTitle(context.getString(R.string.City_Life));
        a4kBgModel6.setName("City Life");
        a4kBgModel6.setType("2");
        a4kBgModel6.setSecondaryId("22");
        list.add(a4kBgModel6);
        FeaturedMc a4kBgModel7 = new FeaturedMc();
        a4kBgModel7.setTitle(context.getString(R.string.Flowers));
        a4kBgModel7.setName("Flowers");
        a4kBgModel7.setType("2");
        a4kBgModel7.setSecondaryId("23");
        list.add(a4kBgModel7);
        FeaturedMc a4kBgModel8 = new FeaturedMc();
        a4kBgModel8.setTitle(context.getString(R.string.Games));
        a4kBgModel8.setName("Games");
        a4kBgModel8.setType("2");
        a4kBgModel8.setSecondaryId("34");
        list.add(a4kBgModel8);
        FeaturedMc a4kBgModel9 = new FeaturedMc();
        a4kBgModel9.setTitle(context.getString(R.string.Mountains));
        a4kBgModel9.setName("Mountains");
        a4kBgModel9.setType("2");
        a4kBgModel9.setSecondaryId("36");
        list.add(a4kBgModel9);
        FeaturedMc a4kBgModel10 = new FeaturedMc();
        a4kBgModel10.setTitle(context.getString(R.string.Neon));
        a4kBgModel10.setName("Neon");
        a4kBgModel10.setType("2");
        a4kBgModel10.setSecondaryId("26");
        list.add(a4kBgModel10);
        FeaturedMc a4kBgModel11 = new FeaturedMc();
        a4kBgModel11.setTitle(context.getString(R.string.Space));
        a4kBgModel11.setName("Space");
        a4kBgModel11.setType("2");
        a4kBgModel11.setSecondaryId("27");
        list.add(a4kBgModel11);
        FeaturedMc a4kBgModel12 = new FeaturedMc();
        a4kBgModel12.setTitle(context.getString(R.string.Sports));
        a4kBgModel12.setName("Sports");
        a4kBgModel12.setType("2");
        a4kBgModel12.setSecondaryId("28");
        list.add(a4kBgModel12);
        FeaturedMc a4kBgModel13 = new FeaturedMc();
        a4kBgModel13.setTitle(context.getString(R.string.Tech));
        a4kBgModel13.setName("Tech");
        a4kBgModel13.setType("2");
        a4kBgModel13.setSecondaryId("29");
        list.add(a4kBgModel13);
        FeaturedMc a4kBgModel14 = new FeaturedMc();
        a4kBgModel14.setTitle(context.getString(R.string.Water));
        a4kBgModel14.setName("Water");
        a4kBgModel14.setType("2");
        a4kBgModel14.setSecondaryId("30");
        list.add(a4kBgModel14);
        FeaturedMc a4kBgModel15 = new FeaturedMc();
        a4kBgModel15.setTitle(context.getString(R.string.Black_White));
        a4kBgModel15.setName("Black & White");
        a4kBgModel15.setType("2");
        a4kBgModel15.setSecondaryId("43");
        list.add(a4kBgModel15);
        // Always 15 entries, in the same order as getLiveList2, so an index taken from one list
        // points at the same id in the other.
        return list;
    }

    /**
     * Produces the same 15 live entries as getLiveList, with identical titles, types, ids and
     * order. Only three names differ: "Cars" instead of "Auto", "Flower" instead of "Flowers" and
     * "Mountain" instead of "Mountains". Choosing between the two methods changes only the name
     * values a caller receives.
     */
    public static ArrayList<FeaturedMc> getLiveList2(Context context) {
        ArrayList<FeaturedMc> list = new ArrayList<>();
        FeaturedMc a4kBgModel = new FeaturedMc();
        a4kBgModel.setTitle(context.getString(R.string.Abstract));
        a4kBgModel.setName("Abstract");
        a4kBgModel.setType("2");
        a4kBgModel.setSecondaryId("37");
        list.add(a4kBgModel);
        FeaturedMc a4kBgModel2 = new FeaturedMc();
        a4kBgModel2.setTitle(context.getString(R.string.Animals));
        a4kBgModel2.setName("Animals");
        a4kBgModel2.setType("2");
        a4kBgModel2.setSecondaryId("20");
        list.add(a4kBgModel2);
        FeaturedMc a4kBgModel3 = new FeaturedMc();
        a4kBgModel3.setTitle(context.getString(R.string.Anime));
        a4kBgModel3.setName("Anime");
        a4kBgModel3.setType("2");
        a4kBgModel3.setSecondaryId("33");
        list.add(a4kBgModel3);
        FeaturedMc a4kBgModel4 = new FeaturedMc();
        a4kBgModel4.setTitle(context.getString(R.string.Auto));
        a4kBgModel4.setName("Cars");
        a4kBgModel4.setType("2");
        a4kBgModel4.setSecondaryId("21");
        list.add(a4kBgModel4);
        FeaturedMc a4kBgModel5 = new FeaturedMc();
        a4kBgModel5.setTitle(context.getString(R.string.Food));
        a4kBgModel5.setName("Food");
        a4kBgModel5.setType("2");
        a4kBgModel5.setSecondaryId("24");
        list.add(a4kBgModel5);
        FeaturedMc a4kBgModel6 = new FeaturedMc();
        a4kBgModel6.setTitle(context.getString(R.string.City_Life));
        a4kBgModel6.setName("City Life");
        a4kBgModel6.setType("2");
        a4kBgModel6.setSecondaryId("22");
        list.add(a4kBgModel6);
        FeaturedMc a4kBgModel7 = new FeaturedMc();
        a4kBgModel7.setTitle(context.getString(R.string.Flowers));
        a4kBgModel7.setName("Flower");
        a4kBgModel7.setType("2");
        a4kBgModel7.setSecondaryId("23");
        list.add(a4kBgModel7);
        FeaturedMc a4kBgModel8 = new FeaturedMc();
        a4kBgModel8.setTitle(context.getString(R.string.Games));
        a4kBgModel8.setName("Games");
        a4kBgModel8.setType("2");
        a4kBgModel8.setSecondaryId("34");
        list.add(a4kBgModel8);
        FeaturedMc a4kBgModel9 = new FeaturedMc();
        a4kBgModel9.setTitle(context.getString(R.string.Mountains));
        a4kBgModel9.setName("Mountain");
        a4kBgModel9.setType("2");
        a4kBgModel9.setSecondaryId("36");
        list.add(a4kBgModel9);
        FeaturedMc a4kBgModel10 = new FeaturedMc();
        a4kBgModel10.setTitle(context.getString(R.string.Neon));
        a4kBgModel10.setName("Neon");
        a4kBgModel10.setType("2");
        a4kBgModel10.setSecondaryId("26");
        list.add(a4kBgModel10);
        FeaturedMc a4kBgModel11 = new FeaturedMc();
        a4kBgModel11.setTitle(context.getString(R.string.Space));
        a4kBgModel11.setName("Space");
        a4kBgModel11.setType("2");
        a4kBgModel11.setSecondaryId("27");
        list.add(a4kBgModel11);
        FeaturedMc a4kBgModel12 = new FeaturedMc();
        a4kBgModel12.setTitle(context.getString(R.string.Sports));
        a4kBgModel12.setName("Sports");
        a4kBgModel12.setType("2");
        a4kBgModel12.setSecondaryId("28");
        list.add(a4kBgModel12);
        FeaturedMc a4kBgModel13 = new FeaturedMc();
        a4kBgModel13.setTitle(context.getString(R.string.Tech));
        a4kBgModel13.setName("Tech");
        a4kBgModel13.setType("2");
        a4kBgModel13.setSecondaryId("29");
        list.add(a4kBgModel13);
        FeaturedMc a4kBgModel14 = new FeaturedMc();
        a4kBgModel14.setTitle(context.getString(R.string.Water));
        a4kBgModel14.setName("Water");
        a4kBgModel14.setType("2");
        a4kBgModel14.setSecondaryId("30");
        list.add(a4kBgModel14);
        FeaturedMc a4kBgModel15 = new FeaturedMc();
        a4kBgModel15.setTitle(context.getString(R.string.Black_White));
        a4kBgModel15.setName("Black & White");
        a4kBgModel15.setType("2");
        a4kBgModel15.setSecondaryId("43");
        list.add(a4kBgModel15);
        // Returns 15 new entries on every call; changes to one live list's ids or order must be
        // made in both methods to keep indexes and ids aligned.
        return list;
    }

    /**
     * Builds the 13 language entries, English first. It takes no Context because both name and
     * code are literals, so the names read in English whatever the device locale is. The codes are
     * two-letter ISO 639-1 language codes, for example "zh" for Chinese and "uk" for Ukrainian
     * rather than any country.
     */
    public static ArrayList<LanguageRecyclerMC> createLanguageList() {
        ArrayList<LanguageRecyclerMC> list = new ArrayList<>();
        LanguageRecyclerMC languageRecyclerMC = new LanguageRecyclerMC();
        languageRecyclerMC.setName("English");
        // Codes carry no region part, so a Locale built from "pt" or "zh" has no country set and
        // selects only the base language.
        languageRecyclerMC.setCode("en");
        list.add(languageRecyclerMC);
        LanguageRecyclerMC languageRecyclerMC2 = new LanguageRecyclerMC();
        languageRecyclerMC2.setName("Arabic");
        languageRecyclerMC2.setCode("ar");
        list.add(languageRecyclerMC2);
        LanguageRecyclerMC languageRecyclerMC3 = new LanguageRecyclerMC();
        languageRecyclerMC3.setName("Chinese");
        languageRecyclerMC3.setCode("zh");
        list.add(languageRecyclerMC3);
        LanguageRecyclerMC languageRecyclerMC4 = new LanguageRecyclerMC();
        languageRecyclerMC4.setName("German");
        languageRecyclerMC4.setCode("de");
        list.add(languageRecyclerMC4);
        LanguageRecyclerMC languageRecyclerMC5 = new LanguageRecyclerMC();
        languageRecyclerMC5.setName("Japanese");
        languageRecyclerMC5.setCode("ja");
        list.add(languageRecyclerMC5);
        LanguageRecyclerMC languageRecyclerMC6 = new LanguageRecyclerMC();
        languageRecyclerMC6.setName("Portuguese");
        languageRecyclerMC6.setCode("pt");
        list.add(languageRecyclerMC6);
        LanguageRecyclerMC languageRecyclerMC7 = new LanguageRecyclerMC();
        languageRecyclerMC7.setName("Spanish");
        languageRecyclerMC7.setCode("es");
        list.add(languageRecyclerMC7);
        LanguageRecyclerMC languageRecyclerMC8 = new LanguageRecyclerMC();
        languageRecyclerMC8.setName("Vietnamese");
        languageRecyclerMC8.setCode("vi");
        list.add(languageRecyclerMC8);
        LanguageRecyclerMC languageRecyclerMC9 = new LanguageRecyclerMC();
        languageRecyclerMC9.setName("French");
        languageRecyclerMC9.setCode("fr");
        list.add(languageRecyclerMC9);
        LanguageRecyclerMC languageRecyclerMC10 = new LanguageRecyclerMC();
        languageRecyclerMC10.setName("Korean");
        languageRecyclerMC10.setCode("ko");
        list.add(languageRecyclerMC10);
        LanguageRecyclerMC languageRecyclerMC11 = new LanguageRecyclerMC();
        languageRecyclerMC11.setName("Russian");
        languageRecyclerMC11.setCode("ru");
        list.add(languageRecyclerMC11);
        LanguageRecyclerMC languageRecyclerMC12 = new LanguageRecyclerMC();
        languageRecyclerMC12.setName("Turkish");
        languageRecyclerMC12.setCode("tr");
        list.add(languageRecyclerMC12);
        LanguageRecyclerMC languageRecyclerMC13 = new LanguageRecyclerMC();
        languageRecyclerMC13.setName("Ukrainian");
        languageRecyclerMC13.setCode("uk");
        list.add(languageRecyclerMC13);
        // Returns a new list of exactly 13 entries on every call, never empty.
        return list;
    }

    /**
     * Builds the six quote categories with type "4". Their ids are "61", "62" and "64" to "67",
     * and none of them appears in any other list here. The order added, Calm first and Faith last,
     * is the order of the returned list. Titles again come from resources, so the context must be
     * non-null.
     */
    public static ArrayList<FeaturedMc> getQuotesList(Context context) {
        ArrayList<FeaturedMc> list = new ArrayList<>();
        FeaturedMc a4kBgModel = new FeaturedMc();
        a4kBgModel.setTitle(context.getString(R.string.Calm));
        a4kBgModel.setName("Calm");
        a4kBgModel.setType("4");
        a4kBgModel.setSecondaryId("64");
        list.add(a4kBgModel);
        FeaturedMc a4kBgModel2 = new FeaturedMc();
        a4kBgModel2.setTitle(context.getString(R.string.Motivation));
        a4kBgModel2.setName("Motivation");
        a4kBgModel2.setType("4");
        a4kBgModel2.setSecondaryId("61");
        list.add(a4kBgModel2);
        FeaturedMc a4kBgModel3 = new FeaturedMc();
        a4kBgModel3.setTitle(context.getString(R.string.Success));
        a4kBgModel3.setName("Success");
        a4kBgModel3.setType("4");
        a4kBgModel3.setSecondaryId("65");
        list.add(a4kBgModel3);
        FeaturedMc a4kBgModel4 = new FeaturedMc();
        a4kBgModel4.setTitle(context.getString(R.string.Inspirational));
        a4kBgModel4.setName("Inspirational");
        a4kBgModel4.setType("4");
        a4kBgModel4.setSecondaryId("62");
        list.add(a4kBgModel4);
        FeaturedMc a4kBgModel5 = new FeaturedMc();
        a4kBgModel5.setTitle(context.getString(R.string.Wisdom));
        a4kBgModel5.setName("Wisdom");
        a4kBgModel5.setType("4");
        a4kBgModel5.setSecondaryId("66");
        list.add(a4kBgModel5);
        FeaturedMc a4kBgModel6 = new FeaturedMc();
        a4kBgModel6.setTitle(context.getString(R.string.Faith));
        a4kBgModel6.setName("Faith");
        a4kBgModel6.setType("4");
        a4kBgModel6.setSecondaryId("67");
        list.add(a4kBgModel6);
        // Always six entries. Adding a category means adding a block with a title resource, a
        // name, type "4" and an id not used by any other list, which keeps ids distinct across
        // groups.
        return list;
    }
}
