package com.selvanor.fhir.example;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.parser.IParser;

import com.selvanor.fhir.common.Stu3ContextHelper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.hl7.fhir.instance.model.api.IBaseResource;

/**
 * The README's example: parses the FHIR resource in the file named on the command line (XML when
 * the name ends in .xml, JSON otherwise), prints the class it became, and prints it again as JSON.
 */
public class ParseExample {

    public static void main(String[] args) throws Exception {
        FhirContext fc = Stu3ContextHelper.getContext();
        String text = Files.readString(Path.of(args[0]));
        IParser parser = args[0].endsWith(".xml") ? fc.newXmlParser() : fc.newJsonParser();
        IBaseResource resource = parser.parseResource(text);
        System.out.println(resource.getClass().getName());
        System.out.println(fc.newJsonParser().setPrettyPrint(true).encodeResourceToString(resource));
    }
}
