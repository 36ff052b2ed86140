/*
 * Declares an empty public class ToggleOption with no members.
 */
package com.valnenia.give_me_more.SettingMenu;

public class ToggleOption {
    
}
