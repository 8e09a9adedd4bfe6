/*
 * Holds the app's shared static data and state: six groups of six profile images, six matching
 * groups of names, a list of chat messages, a list of descriptive paragraphs, and three mutable
 * int fields. Vid_IRLA_UserList picks a group pair by index 0 to 5 and writes user_select. Because
 * everything is static, values written here last for the whole process, and any screen that reads
 * them sees the last value written.
 */
package com.video.prankvideocallandchat;

public class Vid_IRLA_Utill {

    /**
     * Holds the first image of each group, pic_k_1 for groups 1 to 6, so dp_list[k] equals the
     * first entry of the array for group k+1.
     */
    public static int[] dp_list = {R.drawable.pic_1_1, R.drawable.pic_2_1, R.drawable.pic_3_1, R.drawable.pic_4_1,
            R.drawable.pic_5_1, R.drawable.pic_6_1,};

    /**
     * Each userN array holds six drawable IDs for group N, in the same order as name_listN, so
     * index i gives the picture of the i-th name.
     */
    public static int[] user1={R.drawable.pic_1_1,R.drawable.pic_1_2,R.drawable.pic_1_3,R.drawable.pic_1_4,R.drawable.pic_1_5,R.drawable.pic_1_6};
    public static int[] user2={R.drawable.pic_2_1,R.drawable.pic_2_2,R.drawable.pic_2_3,R.drawable.pic_2_4,R.drawable.pic_2_5,R.drawable.pic_2_6};
    public static int[] user3={R.drawable.pic_3_1,R.drawable.pic_3_2,R.drawable.pic_3_3,R.drawable.pic_3_4,R.drawable.pic_3_5,R.drawable.pic_3_6};
    public static int[] user4={R.drawable.pic_4_1,R.drawable.pic_4_2,R.drawable.pic_4_3,R.drawable.pic_4_4,R.drawable.pic_4_5,R.drawable.pic_4_6};
    public static int[] user5={R.drawable.pic_5_1,R.drawable.pic_5_2,R.drawable.pic_5_3,R.drawable.pic_5_4,R.drawable.pic_5_5,R.drawable.pic_5_6};
    public static int[] user6={R.drawable.pic_6_1,R.drawable.pic_6_2,R.drawable.pic_6_3,R.drawable.pic_6_4,R.drawable.pic_6_5,R.drawable.pic_6_6};

    /**
     * Six names per group, paired by index with the userN image arrays. Changing the length of one
     * array without the other makes the list adapter index past the shorter one.
     */
    public static String[] name_list1 = {"Hailey", "Clara", "Maria", "Sara", "Amy", "Ember"};
    public static String[] name_list2 = {"Alivia", "Leila", "Selena", "Monika", "Juhi", "Jane"};
    public static String[] name_list3 = {"Soha", "Malika", "Ruhana", "Roshel", "Jessica", "Stephanie"};
    public static String[] name_list4 = {"Talia", "Kiara", "Tina", "Scarlet", "Dipika", "Helena"};
    public static String[] name_list5 = {"Mira", "Charli", "Sasha", "Julie", "Heena", "Chaya"};
    public static String[] name_list6 = {"Anita", "Liv", "Anika", "Linda", "Zaria", "Perry"};

    /**
     * Seventeen fixed message strings, indexed 0 to 16. Their order is the order they appear in
     * the array.
     */
    public static String[] msgList = {
            "Hi",
            "How are you ?",
            "I'm also fine...",
            "Where are you from ?",
            "Oh, Thats Great , I love that place.",
            "What are you doing ?",
            "What is your age ?",
            "Ok I am also same as your age",
            "Tell me somthing about your likes & dislikes",
            "I love those things to do",
            "I like to swime and travel the world most",
            "You're so good",
            "Ohh , thanks",
            "What are you doing for living",
            "Well, I'm a profectional model",
            "Nice to meet you",
            "Ok Byee ,Talk to you later"};

    /**
     * A mutable shared int that starts at 0. None of the code shown here reads it or writes it.
     */
    public static int userimage = 0;
    /**
     * Last group chosen in the user list, from 0 to 5. It is set from the "pos" extra and read
     * back when that activity starts without extras.
     */
    public static int user_select = 0;

    /**
     * A mutable shared int that starts at 0. Because desc has six entries, any value used to index
     * it must stay from 0 to 5.
     */
    public static int desc_pos=0;

    /**
     * Six fixed paragraphs, indexed 0 to 5, kept as plain strings in code, not as resources.
     */
    public static String[] desc={
            "It features cross-platform support between most mobile phone and computer operating systems. There is also a web client for those platforms without a native app. The app also features voice chat, multiple text chats, GIF support, and more. People on the service can create their own servers or join others as they need.",
            "Discord is easily among the best messenger apps for gamers. It features cross-platform support between most mobile phone and computer operating systems. There is also a web client for those platforms without a native app. The app also features voice chat, multiple text chats, GIF support, and more. People on the service can create their own servers or join others as they need. It’s mostly for gaming. However, some people use it just for its fantastic organizational system and above average voice chat capabilities. It’s also completely free with no in-app purchases or ads.",
            "Band is an up-and-coming chat app for groups. You can create all the groups you want to and invite all the people you want to them. The developers recommend this app to people on sports teams, school groups, gaming clans, work groups, and anything like that. Everybody joins in, chats it up, and has a good time. You can organize your groups into various channels similar to apps like Discord and Slack. You can also directly message individuals and add calendar events for group activities. It worked well in our testing and it’s free to use.",
            "Slowly but surely, the world is moving away from SMS and MMS as the default way to text message people. It started years ago with apps like AOL Instant Messenger and has evolved into a plethora of options that all work really well. The evolution definitely kicked it up a notch over the last few years. You have basically more options now than you’ll ever need. Which messenger apps are the best? In this list, we’ll explore the best messenger apps and chat apps for Android.",
            "Kik is another popular messenger app. It lets you choose a screen name instead of a real name or a phone number. That gives it a distinctly old school feeling. The app is especially popular with casual mobile gamers and people who like random chatting mostly. The app also includes stickers, emoji, group chats, video chats, themes, and Material Design. The in-app purchases give you additional sticker packs and other stuff like that. Another good chat app in this genre is GroupMe. It has many of the same features and caters to the same type of people.",
            "Facebook Messenger is among the most popular messenger apps. Facebook has two chat apps for this. The regular one includes all the features like chat heads, stickers, and other features. The Lite version is just a basic chat app with far fewer frills. Those heavily invested in the Facebook Messenger experience may want the regular app. However, those who don’t want to deal with Facebook’s nonsense should use the Lite version. Facebook is eventually introducing ads to these chat apps. However, they are otherwise free to use. Facebook had some security issues earlier in 2018. We don’t imagine the social network becoming irrelevant due to that, though. Many people will still use Facebook.",
    };


}
