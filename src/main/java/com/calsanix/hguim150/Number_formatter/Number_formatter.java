/*
 * Non-visible App Inventor extension that turns an int into text. It offers three kinds of
 * formatting: fixed unit codes 1 to 5 that divide and append a suffix, a prefix plus a product
 * plus a suffix, and thousands grouping. Each direct method returns its string, and its Indirect
 * twin builds the same string and fires IndirectFormatting with it instead. An unknown unit code
 * fires Error, with code 1 from Format or code 2 from IndirectFormat.
 */
package com.calsanix.hguim150.Number_formatter;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.Locale;

@DesignerComponent(
        version = 3,
        description = "Format numbers in multiple formats",
        iconName = "http://calsaNix.com/extensions/icons/extension.png",
        nonVisible = true,
        category = ComponentCategory.EXTENSION
)
@SimpleObject(external = true)
public class Number_formatter extends AndroidNonvisibleComponent {
    private ComponentContainer container;

    public Number_formatter(ComponentContainer container) {
        super(container.$form());
        this.container = container;
    }

    @SimpleEvent(
            description = "An error occured"
    )
    public void Error(int errorMessage) {
        //1. unknown format in Format
        //2. unknown format in IndirectFormat
        EventDispatcher.dispatchEvent(this, "Error",errorMessage);
    }

    @SimpleEvent(
            description = "Event triggered when you request an indirect formatting"
    )
    public void IndirectFormatting(String value) {
        // The name passed must match this method's name, so that blocks handling the event receive
        // the value.
        EventDispatcher.dispatchEvent(this, "IndirectFormatting",value);
    }


    @SimpleFunction(
            description = "Formats an integer to any format"
    )
    public String Format(int number, int format) {
        // Stays empty when the code is not 1 to 5, so callers get "" after Error has fired.
        String formattednumber="";

        // Integer division truncates, so 250 gives "2cm" and anything under 100 gives "0cm".
        // Format 3 yields at most "2GB" for the largest int.
        if (format==1){
            //cm
            formattednumber=number/100+"cm";
        }else if (format==2){
            //km
            formattednumber=number/1000+"km";
        }else if (format==3){
            //gb
            formattednumber=number/1000000000+"GB";
        }else if (format==4){
            //mb
            formattednumber=number/1000000+"MB";
        }else if (format==5){
            //kilo
            formattednumber=number/1000+"kg";
        }else {
            // Error is dispatched before the method returns, so an Error handler runs before the
            // caller sees the empty result.
            Error(1);
        }
        return formattednumber;

    }



    @SimpleFunction(
            description = "customize the formatting of a number"
    )
    public String CustomFormat(int number, String prefix,String sufix,int multiplyFor) {
        // Multiplication binds tighter than concatenation, so the product is computed first: 5,
        // "$", "!", 3 gives "$15!". Int overflow wraps silently, so 2147483647 times 2 yields
        // "-2".
        return prefix+number*multiplyFor+sufix;
    }

    @SimpleFunction(
            description = "put separators in numbers"
    )
    public String Separate(int number, String separator) {
        // Groups of three are marked with commas whatever the device's locale, then swapped, so
        // 1234567 with "." gives "1.234.567". Negative numbers keep their sign.
        return String.format(Locale.ROOT, "%,d", number).replace(",", separator);

    }

    @SimpleFunction(
            description = "trigger the Indirect formatting event and formatt to a default format"
    )
    public void IndirectFormat(int number, int format) {


        // Uses the same unit mapping as Format, but gives the result only through the event. For
        // an unknown code, IndirectFormatting does not fire at all.
        if (format==1){
            //cm
            IndirectFormatting( number/100+"cm" );
        }else if (format==2){
            //km
            IndirectFormatting( number/1000+"km" );
        }else if (format==3){
            //gb
            IndirectFormatting( number/1000000000+"GB" );
        }else if (format==4){
            //mb
            IndirectFormatting( number/1000000+"MB" );
        }else if (format==5){
            //kilo
            IndirectFormatting( number/1000+"kg" );
        }else {
            Error(2);
        }


    }


    @SimpleFunction(
            description = "trigger the Indirect formatting event and formats to a custom format"
    )
    public void IndirectCustomFormat(int number, String prefix,String sufix,int multiplyFor) {


        // Has the same precedence and int wraparound as CustomFormat.
        IndirectFormatting( prefix+number*multiplyFor+sufix );

    }

    @SimpleFunction(
            description = "trigger the Indirect formatting event and add separator to a number"
    )
    public void IndirectSeparator(int number, String separator) {

        // Has the same grouping as Separate: -1234 with " " fires "-1 234".
        IndirectFormatting( String.format(Locale.ROOT, "%,d", number).replace(",", separator) );
    }



}
