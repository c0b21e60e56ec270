/*
 * Extends the standard DSTU3 ChargeItem with one coded modifier for the charge, which HAPI FHIR
 * reads and writes as an extension rather than a core element; code reaches it through the getter
 * and setter, and finds the extension by URL with the public constant.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Binding;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.CodeableConcept;

@ResourceDef(profile="http://selvanor.com/fhir/resources/ChargeItem")
public class ChargeItem extends org.hl7.fhir.dstu3.model.ChargeItem {
	 @Child(name = "codeModifier", type = CodeableConcept.class, order=1)
     @Extension(
      url="http://selvanor.com/fhir/StructureDefinition/code-modifier", 
      definedLocally=true, isModifier=false)
	 @Description(shortDefinition="A code that identifies the extra charge, like Two Surgeons",
    		 			formalDefinition="A code that identifies the extra charge, like Two Surgeons.")
	 @Binding(valueSet="http://fhirserver:8000/fhir/ValueSet?name=CodeModifier")
     private CodeableConcept codeModifier;	 	

	public static final String EXTENSION_CODE_MODIFIER = "http://selvanor.com/fhir/StructureDefinition/code-modifier";

	public CodeableConcept getCodeModifier() {
		return codeModifier;
	}

	public void setCodeModifier(CodeableConcept codeModifier) {
		this.codeModifier = codeModifier;
	}
}
