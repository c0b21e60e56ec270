/*
 * Extends the STU3 Basic resource with one block of patient comment details, encoded by HAPI FHIR
 * as an extension whose description, category and priority become sub-extensions. The outer field
 * starts as an empty PatientComments, so a new instance returns a non-null block that can be
 * filled in place through its setters, until setPtCommentDetails is passed null. The block's
 * isEmpty and copy cover its three children in the same way as other HAPI backbone elements.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.IElement;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.util.ElementUtil;

import org.hl7.fhir.dstu3.model.BackboneElement;
import org.hl7.fhir.dstu3.model.CodeableConcept;
import org.hl7.fhir.dstu3.model.StringType;

/**
 * 
 * Patient information (PI) - a wide array of data about patients.
 *
 */

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Basic")
public class Basic extends org.hl7.fhir.dstu3.model.Basic {

	@Block
	public static class PatientComments extends BackboneElement {

		/**
		 * description holds an Annotation, which carries text together with an optional author and
		 * time, rather than a bare string.
		 */
		@Child(name = "description", type = { StringType.class }, order = 1, summary = true)
		@Description(shortDefinition = "Active Comment", formalDefinition = "Active Comment.")
		@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-comment-details#description", definedLocally = true, isModifier = false)
		protected org.hl7.fhir.dstu3.model.Annotation description;

		@Child(name = "category", type = { StringType.class }, order = 2, summary = true)
		@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-comment-details#category", definedLocally = true, isModifier = false)
		@Description(shortDefinition = "Comment Category", formalDefinition = "Comment Category.")
		protected CodeableConcept category;

		@Child(name = "priority", type = { StringType.class }, order = 3, summary = true)
		@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-comment-details#priority", definedLocally = true, isModifier = false)
		@Description(shortDefinition = "Comment Priority", formalDefinition = "Comment Priority.")
		protected CodeableConcept priority;

		@Override
		public boolean isEmpty() {
			// True only when the inherited id and extensions are empty and all three children are
			// null or empty; the pre-created default block passes this test, so an untouched
			// ptCommentDetails counts as empty.
			return super.isEmpty()
					&& ElementUtil.isEmpty(new IElement[] { description, category, priority });
		}

		@Override
		public PatientComments copy() {
			PatientComments patientComments = new PatientComments();
			// Copies each child through its own copy() and keeps a null child null, so the new
			// block does not share child objects with this one.
			patientComments.description = description == null ? null : description.copy();
			patientComments.category = category == null ? null : category.copy();
			patientComments.priority = priority == null ? null : priority.copy();
			return patientComments;
		}

		/**
		 * @return {@link #description}
		 */
		public org.hl7.fhir.dstu3.model.Annotation getDescription() {
			return description;
		}

		/**
		 * @param description the description to set
		 */
		public void setDescription(org.hl7.fhir.dstu3.model.Annotation description) {
			this.description = description;
		}

		/**
		 * @return the category
		 */
		public CodeableConcept getCategory() {
			return category;
		}

		/**
		 * @param category the category to set
		 */
		public void setCategory(CodeableConcept category) {
			this.category = category;
		}

		/**
		 * @return the priority
		 */
		public CodeableConcept getPriority() {
			return priority;
		}

		/**
		 * @param priority the priority to set
		 */
		public void setPriority(CodeableConcept priority) {
			this.priority = priority;
		}

	}
	
	/**
	 * The block sits at order 20 among the resource's children and is carried as the
	 * patient-comment-details extension.
	 */
	@Child(name = "ptCommentDetails", order = 20, modifier = true)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/patient-comment-details", definedLocally = true, isModifier = false)
	@Description(shortDefinition = "Patient comment details.", formalDefinition = "Patient Comment details.")
	private PatientComments ptCommentDetails = new PatientComments();



	/**
	 * @return the ptCommentDetails
	 */
	public PatientComments getPtCommentDetails() {
		return ptCommentDetails;
	}

	/**
	 * @param ptCommentDetails the ptCommentDetails to set
	 */
	public void setPtCommentDetails(PatientComments ptCommentDetails) {
		this.ptCommentDetails = ptCommentDetails;
	}

}
