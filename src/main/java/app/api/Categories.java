package app.api;

import app.catalog.ItemMapper;
import app.modul0.lib.MediaItem;
import app.sync.MoodCategory;
import app.sync.RowBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class Categories {
    public static final Object none = null;
    public static volatile ItemMapper mapper = new ItemMapper(3); // its only fitting value (a title's TMDB genres and community categories), set by no file
    public static final List categories;
    public static final Z5.f_2 aliases;
    public static final Set genericTags;
    public static final ConcurrentHashMap tagCache;
    public static final ConcurrentHashMap genreCache;
    public static final Set primaryCategories;
    public static final ArrayList keywords;

    static {
        Category[] categoryArr = new Category[21];
        Category category = new Category("Action", "flame.fill", Y5.m_2.n0(new String[]{"action", "martial arts", "kung fu", "arts martiaux"}));
        Category category2 = new Category("Aventure", "map.fill", Y5.m_2.n0(new String[]{"adventure", "aventure", "jungle", "pirates", "swashbuckler"}));
        Category category3 = new Category("Animation", "paintpalette.fill", Y5.m_2.n0(new String[]{"animation", "animated", "cartoon", "cartoons", "dessin anim\u00e9", "dessins anim\u00e9s"}));
        Category category4 = new Category("Anime", "sparkles", Y5.m_2.n0(new String[]{"anime", "anim\u00e9", "manga", "japanese animation"}));
        Category category5 = new Category("Com\u00e9die", "face.smiling.inverse", Y5.m_2.n0(new String[]{"comedy", "com\u00e9die", "comedies", "humor", "humour", "slapstick", "funny"}));
        Category category6 = new Category("Drame", "theatermasks.fill", Y5.m_2.n0(new String[]{"drama", "drame", "melodrama", "m\u00e9lodrame"}));
        Category category7 = new Category("Horreur", "moon.haze.fill", Y5.m_2.n0(new String[]{"horror", "horreur", "zombie", "zombies", "vampire", "vampires", "monster", "slasher"}));
        Category category8 = new Category("Science-fiction", "airplane.departure", Y5.m_2.n0(new String[]{"science fiction", "science-fiction", "sci-fi", "scifi", "space", "aliens"}));
        Category category9 = new Category("Thriller", "eye.fill", Y5.m_2.n0(new String[]{"thriller", "suspense", "mystery", "myst\u00e8re"}));
        Category category10 = new Category("Policier", "magnifyingglass", Y5.m_2.n0(new String[]{"crime", "film noir", "noir", "detective", "gangster", "gangsters", "policier", "polar"}));
        Category category11 = new Category("Romance", "heart.fill", Y5.m_2.n0(new String[]{"romance", "romantic", "romantique", "love story"}));
        Category category12 = new Category("Fantastique", "wand.and.stars", Y5.m_2.n0(new String[]{"fantasy", "fantastique", "fairy tale", "conte"}));
        Category category13 = new Category("Famille", "figure.2.and.child.holdinghands", Y5.m_2.n0(new String[]{"family", "famille", "familial", "kids", "children", "enfants"}));
        Category category14 = new Category("Documentaire", "globe.europe.africa.fill", Y5.m_2.n0(new String[]{"documentary", "documentaire", "documentaries", "nature"}));
        Category category15 = new Category("Guerre", "shield.fill", Y5.m_2.n0(new String[]{"war", "guerre", "world war ii", "world war i", "military"}));
        Category category16 = new Category("Western", "sun.dust.fill", Y5.m_2.n0(new String[]{"western", "westerns", "cowboy", "cowboys"}));
        Category category17 = new Category("Musical", "music.note", Y5.m_2.n0(new String[]{"musical", "musicals", "com\u00e9die musicale", "music", "musique"}));
        Category category18 = new Category("Historique", "building.columns.fill", Y5.m_2.n0(new String[]{"history", "historical", "historique", "histoire", "biography", "biopic"}));
        Category category19 = new Category("Cin\u00e9ma muet", "speaker.slash.fill", Y5.m_2.n0(new String[]{"silent", "silent film", "silent films", "cin\u00e9ma muet", "muet"}));
        Category category20 = new Category("S\u00e9ries TV", "tv.fill", Y5.m_2.n0(new String[]{"tv", "television", "tv series", "sitcom", "s\u00e9ries tv", "s\u00e9rie"}));
        Category category21 = new Category("Court-m\u00e9trage", "film", Y5.m_2.n0(new String[]{"short", "short film", "short films", "court-m\u00e9trage"}));
        categoryArr[0] = category;
        categoryArr[1] = category2;
        categoryArr[2] = category3;
        categoryArr[3] = category4;
        categoryArr[4] = category5;
        categoryArr[5] = category6;
        categoryArr[6] = category7;
        categoryArr[7] = category8;
        categoryArr[8] = category9;
        categoryArr[9] = category10;
        categoryArr[10] = category11;
        categoryArr[11] = category12;
        categoryArr[12] = category13;
        categoryArr[13] = category14;
        categoryArr[14] = category15;
        categoryArr[15] = category16;
        categoryArr[16] = category17;
        categoryArr[17] = category18;
        categoryArr[18] = category19;
        categoryArr[19] = category20;
        categoryArr[20] = category21;
        categories = Y5.m_2.n0(categoryArr);
        X5.j_2[] pair2Arr = new X5.j_2[21];
        pair2Arr[0] = new X5.j_2("war & politics", "Guerre");
        pair2Arr[1] = new X5.j_2("guerre & politique", "Guerre");
        pair2Arr[2] = new X5.j_2("guerre et politique", "Guerre");
        pair2Arr[3] = new X5.j_2("action & adventure", "Action");
        pair2Arr[4] = new X5.j_2("action & aventure", "Action");
        pair2Arr[5] = new X5.j_2("sci-fi & fantasy", "Science-fiction");
        pair2Arr[6] = new X5.j_2("science-fiction & fantastique", "Science-fiction");
        pair2Arr[7] = new X5.j_2("soap", "S\u00e9ries TV");
        pair2Arr[8] = new X5.j_2("feuilleton", "S\u00e9ries TV");
        pair2Arr[9] = new X5.j_2("feuilletons", "S\u00e9ries TV");
        pair2Arr[10] = new X5.j_2("telenovela", "S\u00e9ries TV");
        pair2Arr[11] = new X5.j_2("reality", "S\u00e9ries TV");
        pair2Arr[12] = new X5.j_2("t\u00e9l\u00e9r\u00e9alit\u00e9", "S\u00e9ries TV");
        pair2Arr[13] = new X5.j_2("talk", "S\u00e9ries TV");
        pair2Arr[14] = new X5.j_2("talk-show", "S\u00e9ries TV");
        pair2Arr[15] = new X5.j_2("kids", "Famille");
        pair2Arr[16] = new X5.j_2("news", "Documentaire");
        pair2Arr[17] = new X5.j_2("actualit\u00e9s", "Documentaire");
        pair2Arr[18] = new X5.j_2("coulisses", "Documentaire");
        pair2Arr[19] = new X5.j_2("behind the scenes", "Documentaire");
        pair2Arr[20] = new X5.j_2("making of", "Documentaire");
        Map map = Y5.A_2.S(pair2Arr);
        // Lookup of tag (lowercase name, synonym or alias) to category name
        Z5.f_2 builder = new Z5.f_2();
        builder.putAll(map);
        for (Category category22 : (List<Category>) categories) {
            String lowerCase = category22.name.toLowerCase(Locale.ROOT);
            String str = category22.name;
            builder.put(lowerCase, str);
            for (String str2 : (List<String>) category22.synonyms) {
                builder.put(str2, str);
            }
        }
        aliases = builder.b();
        genericTags = Y5.D_2.T(new String[]{"films", "film", "movies", "internet archive", "classiques", "domaine public", "public domain", "feature films"});
        tagCache = new ConcurrentHashMap();
        genreCache = new ConcurrentHashMap();
        primaryCategories = Y5.D_2.T(new String[]{"Action", "Aventure", "Animation", "Com\u00e9die", "Drame", "Horreur", "Science-fiction", "Thriller", "Policier", "Romance", "Fantastique", "Famille", "Documentaire", "Guerre", "Western", "Musical", "Historique"});
        X5.j_2[] pair2Arr2 = new X5.j_2[20];
        List n0 = Y5.m_2.n0(new String[]{"action", "fight", "fighting", "combat", "battle", "bataille", "explosion", "chase", "poursuite", "shootout", "ninja", "samurai", "samoura\u00ef", "mercenary", "mercenaire", "heist", "braquage"});
        pair2Arr2[0] = new X5.j_2("Action", n0);
        List n02 = Y5.m_2.n0(new String[]{"adventure", "aventure", "quest", "qu\u00eate", "journey", "voyage", "expedition", "exp\u00e9dition", "treasure", "tr\u00e9sor", "explorer", "pirate", "pirates", "jungle"});
        pair2Arr2[1] = new X5.j_2("Aventure", n02);
        List n03 = Y5.m_2.n0(new String[]{"animation", "animated", "anim\u00e9", "cartoon", "cartoons", "cgi", "3d", "2d", "stop motion", "stop-motion", "claymation", "pixar", "dreamworks", "animated short", "motion design", "blender"});
        pair2Arr2[2] = new X5.j_2("Animation", n03);
        List n04 = Y5.m_2.n0(new String[]{"anime", "manga", "shonen", "sh\u014dnen", "japanese animation"});
        pair2Arr2[3] = new X5.j_2("Anime", n04);
        List n05 = Y5.m_2.n0(new String[]{"comedy", "com\u00e9die", "funny", "dr\u00f4le", "humour", "humor", "parody", "parodie", "sketch", "gag", "hilarious", "rire", "sitcom"});
        pair2Arr2[4] = new X5.j_2("Com\u00e9die", n05);
        List n06 = Y5.m_2.n0(new String[]{"drama", "drame", "dramatic", "emotional", "\u00e9mouvant", "tragedy", "trag\u00e9die", "grief", "deuil"});
        pair2Arr2[5] = new X5.j_2("Drame", n06);
        List n07 = Y5.m_2.n0(new String[]{"horror", "horreur", "scary", "terrifying", "terrifiant", "creepy", "haunted", "hant\u00e9", "ghost", "fant\u00f4me", "demon", "d\u00e9mon", "zombie", "zombies", "vampire", "killer", "tueur", "gore", "nightmare", "cauchemar", "possession", "slasher", "monster", "monstre", "cursed", "maudit"});
        pair2Arr2[6] = new X5.j_2("Horreur", n07);
        List n08 = Y5.m_2.n0(new String[]{"sci-fi", "scifi", "science fiction", "science-fiction", "space", "espace", "robot", "robots", "alien", "aliens", "cyberpunk", "futuristic", "futuriste", "dystopia", "dystopie", "spaceship", "vaisseau", "android", "andro\u00efde", "galaxy", "galaxie", "mars", "time travel"});
        pair2Arr2[7] = new X5.j_2("Science-fiction", n08);
        List n09 = Y5.m_2.n0(new String[]{"thriller", "suspense", "mystery", "myst\u00e8re", "conspiracy", "complot", "kidnapping", "enl\u00e8vement", "psychological"});
        pair2Arr2[8] = new X5.j_2("Thriller", n09);
        List n010 = Y5.m_2.n0(new String[]{"crime", "detective", "d\u00e9tective", "police", "policier", "polar", "murder", "meurtre", "gangster", "mafia", "investigation", "enqu\u00eate"});
        pair2Arr2[9] = new X5.j_2("Policier", n010);
        List n011 = Y5.m_2.n0(new String[]{"romance", "romantic", "romantique", "love", "amour", "love story", "wedding", "mariage", "couple"});
        pair2Arr2[10] = new X5.j_2("Romance", n011);
        List n012 = Y5.m_2.n0(new String[]{"fantasy", "fantastique", "magic", "magie", "magical", "magique", "dragon", "dragons", "wizard", "sorcier", "witch", "sorci\u00e8re", "fairy", "f\u00e9e", "elf", "elfe", "kingdom", "royaume", "myth", "mythe"});
        pair2Arr2[11] = new X5.j_2("Fantastique", n012);
        List n013 = Y5.m_2.n0(new String[]{"family", "famille", "kids", "enfants", "children", "child", "enfant", "bedtime", "lullaby", "cute", "mignon"});
        X5.j_2 pair2 = new X5.j_2("Famille", n013);
        List n014 = Y5.m_2.n0(new String[]{"documentary", "documentaire", "making of", "making-of", "behind the scenes", "coulisses", "breakdown", "interview", "explained", "expliqu\u00e9", "mission", "launch", "lancement", "science", "nature", "wildlife", "nasa", "astronaut", "astronaute", "reportage", "tutorial", "tutoriel", "conference", "conf\u00e9rence", "talk"});
        X5.j_2 pair22 = new X5.j_2("Documentaire", n014);
        List n015 = Y5.m_2.n0(new String[]{"war", "guerre", "soldier", "soldat", "army", "arm\u00e9e", "battlefield", "ww2", "wwii", "world war", "military", "militaire"});
        X5.j_2 pair23 = new X5.j_2("Guerre", n015);
        List n016 = Y5.m_2.n0(new String[]{"western", "cowboy", "cowboys", "sheriff", "sh\u00e9rif", "outlaw", "hors-la-loi", "far west"});
        X5.j_2 pair24 = new X5.j_2("Western", n016);
        List n017 = Y5.m_2.n0(new String[]{"music video", "clip", "concert", "song", "chanson", "musical", "com\u00e9die musicale", "soundtrack", "bande originale", "dance", "danse"});
        X5.j_2 pair25 = new X5.j_2("Musical", n017);
        List n018 = Y5.m_2.n0(new String[]{"history", "histoire", "historical", "historique", "biography", "biographie", "biopic", "medieval", "m\u00e9di\u00e9val", "ancient", "antique", "roman empire", "empire romain"});
        X5.j_2 pair26 = new X5.j_2("Historique", n018);
        List n019 = Y5.m_2.n0(new String[]{"silent film", "silent movie", "film muet", "cin\u00e9ma muet"});
        X5.j_2 pair27 = new X5.j_2("Cin\u00e9ma muet", n019);
        List n020 = Y5.m_2.n0(new String[]{"short film", "short movie", "court-m\u00e9trage", "court m\u00e9trage", "animated short", "award winning short", "student film", "film \u00e9tudiant"});
        X5.j_2 pair28 = new X5.j_2("Court-m\u00e9trage", n020);
        pair2Arr2[12] = pair2;
        pair2Arr2[13] = pair22;
        pair2Arr2[14] = pair23;
        pair2Arr2[15] = pair24;
        pair2Arr2[16] = pair25;
        pair2Arr2[17] = pair26;
        pair2Arr2[18] = pair27;
        pair2Arr2[19] = pair28;
        Iterable<X5.j_2> iterableN0 = Y5.m_2.n0(pair2Arr2);
        // Same keyword lists, each keyword normalized for matching
        ArrayList arrayList = new ArrayList(Y5.n_2.v0(iterableN0, 10));
        for (X5.j_2 pair29 : iterableN0) {
            String str3 = (String) pair29.t;
            Iterable iterable = (List) pair29.u;
            ArrayList arrayList2 = new ArrayList(Y5.n_2.v0(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList2.add(normalize((String) it.next()));
            }
            arrayList.add(new X5.j_2(str3, arrayList2));
        }
        keywords = arrayList;
    }

    public static final boolean matches(MediaItem mediaItem, String str) {
        Object mediaItem2;
        if (primaryCategories.contains(str)) {
            ItemMapper itemMapper = mapper;
            if (itemMapper != null && (mediaItem2 = itemMapper.b(mediaItem)) != null) {
                List list = (List) mediaItem2;
                return list.contains(str) || categoriesForTags(list).contains(str);
            }
        }
        if (!mediaItem.genres.contains(str) && !categoriesFor(mediaItem).contains(str)) {
            Iterator it = RowBuilder.moods.iterator();
            while (true) {
                mediaItem2 = null;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((MoodCategory) next).name.equals(str)) {
                    mediaItem2 = next;
                    break;
                }
            }
            MoodCategory moodCategory = (MoodCategory) mediaItem2;
            if (moodCategory != null && ((Boolean) moodCategory.matches.b(mediaItem)).booleanValue()) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static final String normalize(String str) {
        String strA = TextUtils2.normalizeText(str);
        Pattern patternCompile = Pattern.compile("[^a-z0-9]+");
        String strReplaceAll = patternCompile.matcher(strA).replaceAll(" ");
        return " " + u6.p_2.l0(strReplaceAll).toString() + " ";
    }

    public static final String categoryForTag(String str) {
        ConcurrentHashMap concurrentHashMap = tagCache;
        String str2 = (String) concurrentHashMap.get(str);
        if (str2 != null) {
            // "\0" marks a tag already known to have no category
            if (str2.equals("\u0000")) {
                return null;
            }
            return str2;
        }
        String lowerCase = str.toLowerCase(Locale.ROOT);
        String string = u6.p_2.l0(lowerCase).toString();
        String str3 = (String) aliases.get(string);
        if (str3 == null) {
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                Category category = (Category) it.next();
                List<String> list = category.synonyms;
                if (!list.isEmpty()) {
                    Iterator<String> it2 = list.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            String synonym = it2.next();
                            if (synonym.length() > 3) {
                                String strQuote = Pattern.quote(synonym);
                                // Whole-word match: no letter, digit or underscore on either side
                                String regex = "(?<![\\p{L}\\p{N}_])" + strQuote + "(?![\\p{L}\\p{N}_])";
                                Pattern patternCompile = Pattern.compile(regex);
                                if (patternCompile.matcher(string).find()) {
                                    break;
                                }
                            }
                        } else {
                            category = null;
                            break;
                        }
                    }
                    Category category2 = category;
                    if (category2 != null) {
                        str3 = category2.name;
                        break;
                    }
                }
            }
        }
        concurrentHashMap.put(str, str3 != null ? str3 : "\u0000");
        return str3;
    }

    public static final Category byName(String str) {
        Object next;
        Iterator it = categories.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Objects.equals(((Category) next).name, str)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (Category) next;
    }

    public static final List categoriesFor(MediaItem mediaItem) {
        // Cache key built from the item's genres
        String strP0 = Y5.l_2.P0(mediaItem.genres, "\u0001", null, null, null, 62);
        ConcurrentHashMap concurrentHashMap = genreCache;
        Object obj = concurrentHashMap.get(strP0);
        if (obj == null) {
            ArrayList arrayListG = categoriesForTags(mediaItem.genres);
            Object objPutIfAbsent = concurrentHashMap.putIfAbsent(strP0, arrayListG);
            obj = objPutIfAbsent == null ? arrayListG : objPutIfAbsent;
        }
        return (List) obj;
    }

    public static final ArrayList categoriesForTags(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String strC = categoryForTag((String) it.next());
            if (strC != null && !arrayList.contains(strC)) {
                arrayList.add(strC);
            }
        }
        return arrayList;
    }

    // The names the callers use: all, find, of/genres/genresOf, matchesCategory, genreMetadata, canonicalGenre.
    public static final List all = categories;
    public static Category find(String name) { return byName(name); }
    public static List of(MediaItem item) { return categoriesFor(item); }
    public static List genres(MediaItem item) { return categoriesFor(item); }
    public static List genresOf(MediaItem item) { return categoriesFor(item); }
    public static boolean matchesCategory(MediaItem item, String name) { return matches(item, name); }
    public static List<String> genreMetadata(List<String> tags) { return categoriesForTags(tags); }
    public static String canonicalGenre(String tag) { return categoryForTag(tag); }
}
